/*
 * Holds the state of an order's result screen as LiveData: the saved "state" flag, the order
 * detail, VIP status and price figures. feeText is a MediatorLiveData that listens to detailData
 * and isVipData through DetailResultPriceUpdate listeners and rebuilds the service-fee label with
 * updateFeeText. The getters below return the same LiveData objects under other names, so a write
 * through either name changes one object. feeText must stay declared after detailData and
 * isVipData, because its initializer reads both.
 */
package com.caldano.hcpgtgpcx.module.order

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import com.caldano.hcpgtgpcx.data.bean.OrderDetail
import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel
import com.caldano.hcpgtgpcx.module.train.TrainDetailViewModel.Companion.SERVICE_FEE
import com.t009508567.base.util.ClickUtil

class DetailResultViewModel(app: Application, savedStateHandle: SavedStateHandle) : MyBaseViewModel(app) {
    val stateData = savedStateHandle.getLiveData<Int>("state")
    val detailData = MutableLiveData<OrderDetail>()
    val isVipData = MutableLiveData<Boolean>(ClickUtil.isVip())
    val serviceFeeRate = MutableLiveData<Double>(0.0)
    val ticketPrice = MutableLiveData<Double>(0.0)
    val insuranceFee = MutableLiveData<Double>(0.0)

    val feeText = MediatorLiveData<String>().apply {
        addSource(detailData, DetailResultPriceUpdate(this@DetailResultViewModel, this, 0))
        addSource(isVipData, DetailResultPriceUpdate(this@DetailResultViewModel, this, 1))
        // Computes the label once at construction so it has a value before either source emits;
        // detailData is still null here, so the count is 0 and the label shows ¥0.
        updateFeeText()
    }

    /** Whether the order succeeded: "state" 1. */
    val state: LiveData<Boolean> = Transformations.map(stateData) { it == 1 }

    /**
     * Each getter returns an existing LiveData rather than a copy; totalPrice and serviceFee are
     * the only separate holders in this group.
     */
    val orderDetail: MutableLiveData<OrderDetail> get() = detailData
    val serviceFeeWaived: MutableLiveData<Boolean> get() = isVipData
    val totalPrice = MutableLiveData(0.0)
    val serviceFee = MutableLiveData(0.0)
    val serviceFeeDesc: LiveData<String> get() = feeText
    val mTotalTicketPrice: LiveData<Double> get() = ticketPrice
    val mTotalServicePrice: LiveData<Double> get() = serviceFee
    val mTotalPrice: LiveData<Double> get() = totalPrice

    /**
     * Declared as an extension so that value assigns the mediator; the local serviceFee shadows
     * the property of that name, which this method never writes.
     */
    fun MediatorLiveData<String>.updateFeeText() {
        val orderDetail = detailData.value
        // A null detail or null passenger list counts as zero passengers.
        val passengerCount = orderDetail?.passengersList?.size ?: 0
        val isVip = isVipData.value ?: false
        // VIP status waives the fee; otherwise it scales with passengers, e.g. 3 passengers give 3
        // * SERVICE_FEE, and toInt drops any fraction before display.
        val serviceFee = if (isVip) 0.0 else passengerCount * SERVICE_FEE
        value = "出票服务费(¥${serviceFee.toInt()})"
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun updateMediator(vm: DetailResultViewModel, liveData: MediatorLiveData<*>) =
            with(vm) { (liveData as MediatorLiveData<String>).updateFeeText() }
    }
}
