/*
 * Holds the state for the order detail screen: the fetched OrderDetail, the price fields and a
 * service-fee label. When orderCode is set, loadOrderDetail launches a request through the base
 * view model and stores a success handler on the holder it returns. The fee label is a mediator
 * fed by orderDetail and serviceFeeWaived. mTotalPrice lists the label as its own source, and a
 * mediator only follows its sources while it is observed, so the label tracks its inputs only
 * while something observes the total or the label.
 */
package com.caldano.hcpgtgpcx.module.order

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.caldano.hcpgtgpcx.data.bean.Order
import com.caldano.hcpgtgpcx.data.bean.OrderDetail
import com.caldano.hcpgtgpcx.data.net.RetrofitClient
import com.caldano.hcpgtgpcx.data.net.TianxiapiaoApi
import com.caldano.hcpgtgpcx.data.net.TnBuyTicketApi
import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel
import com.caldano.hcpgtgpcx.module.train.TrainDetailViewModel.Companion.SERVICE_FEE
import com.t009508567.base.util.ClickUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 订单详情ViewModel
 * 处理订单详情的加载和展示逻辑
 */
@HiltViewModel
class DetailOrderViewModel @Inject constructor(
    @get:JvmName("application") val application: Application,
    val ticketApi: TnBuyTicketApi,
    savedStateHandle: SavedStateHandle
) : MyBaseViewModel(application) {
    
    /**
     * 从上一页传递的订单对象
     */
    val order: Order? = savedStateHandle.get("ORDER_DATA")
    
    /**
     * 订单详情数据
     */
    val orderDetail = MutableLiveData<OrderDetail>()
    
    /** The price-detail arrow's state. */
    val showAmountDetail = MutableLiveData(false)
    
    /**
     * 出票服务费是否免除
     */
    val serviceFeeWaived = MutableLiveData<Boolean>(ClickUtil.isServiceFeeFree())

    val ticketPrice = MutableLiveData<Double>(0.00)

    val insurancePrice = MutableLiveData<Double>(0.00)
    
    /**
     * 出票服务费
     */
    val serviceFeeLabel = MediatorLiveData<String>().apply {
        // 每位乘客5元，免除时为0
        fun updateServiceFee() {
            val list = orderDetail.value?.passengersList
            // A missing detail or passenger list counts as zero passengers, so the label reads ¥0
            // before data arrives.
            val size = list?.size ?: 0
            // toInt truncates: with 3 passengers and a SERVICE_FEE of 5.0 the label shows ¥15, a
            // product of 7.5 would show ¥7, and a waived fee always shows ¥0.
            value = "出票服务费(¥${(if (serviceFeeWaived.value == true) 0.0 else size * SERVICE_FEE).toInt()})"
        }
        addSource(orderDetail, DetailOrderPriceUpdate(this@DetailOrderViewModel, this, 0))
        addSource(serviceFeeWaived, DetailOrderPriceUpdate(this@DetailOrderViewModel, this, 1))
        // Sets the label once at construction, so it has text even before either source emits.
        updateServiceFee()
    }

    val serviceFee = MutableLiveData(0.0)

    /** The order's total; watching it keeps the fee label and the prices current. */
    val mTotalPrice = MediatorLiveData<Double>().apply {
        value = 0.0
        addSource(serviceFeeLabel) {}
    }

    /**
     * Same object as mTotalPrice, typed as MutableLiveData, so writes here go to the mediator.
     */
    val totalPrice: MutableLiveData<Double> get() = mTotalPrice

    val app: Application get() = application

    var orderCode = ""
    
    val totalAmount = MutableLiveData<Double>(0.00)

    /**
     * 加载订单详情
     */
    fun loadOrderDetail() {
        // An empty code, which the fragment sets when ORDER_CODE is missing, means no request is
        // made; reload goes through the same check.
        if (orderCode.isEmpty()) {
            return
        }

        val callbackHolder = MyBaseViewModel.launchRequest(this, FetchOrderDetailCall(this, null))

        callbackHolder.onSuccess = OrderDetailLoadedHandler(this, 0)
    }

    fun reload() = loadOrderDetail()

    val trainApi: TianxiapiaoApi =
        RetrofitClient.createService(TianxiapiaoApi::class.java, "http://open.tianxiapiao.cn/api/open-trains/")

    companion object {
        /** Sets the service-fee label: 5 yuan per passenger, none when the fee is waived. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun updateMediator(vm: DetailOrderViewModel, liveData: MediatorLiveData<*>) {
            val size = vm.orderDetail.value?.passengersList?.size ?: 0
            (liveData as MediatorLiveData<String>).value =
                "出票服务费(¥${(if (vm.serviceFeeWaived.value == true) 0.0 else size * SERVICE_FEE).toInt()})"
        }
    }

}
