/*
 * Loads the current user's order records into ordersData; loadOrders and orderList are aliases for
 * refreshOrders and ordersData. With no openid it shows a login prompt, clears the list and runs
 * the callback at once. Otherwise it sends FetchOrderListCall and sets the callback as the
 * request's onComplete.
 */
package com.caldano.hcpgtgpcx.module.order

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.caldano.hcpgtgpcx.data.bean.Order
import com.caldano.hcpgtgpcx.data.net.TnBuyTicketApi
import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel
import com.t009508567.base.util.ClickUtil
import javax.inject.Inject
import util.ToastUtil

class OrderListViewModel @Inject constructor(@get:JvmName("application") val application: Application, val ticketApi: TnBuyTicketApi) : MyBaseViewModel(application) {
    val ordersData = MutableLiveData<List<Order>?>()

    val orderList: MutableLiveData<List<Order>?> get() = ordersData

    fun loadOrders(action: () -> Unit) = refreshOrders(action)

    fun refreshOrders(action: () -> Unit) {
        // Missing user info or a null openid becomes an empty string, which counts as logged out.
        val openid = ClickUtil.userInfo().value?.openid.orEmpty()
        if (openid.isEmpty()) {
            ToastUtil.show(application, "请先登录")
            ordersData.value = emptyList()
            action()
        } else {
            request(FetchOrderListCall(this, openid, null)).apply {
                onValueChanged = { baseBean ->
                    baseBean?.data?.records?.apply {
                        ordersData.value = this
                    }
                }
                // On failure the message is shown and ordersData keeps its old value.
                onError = { exception ->
                    ToastUtil.show(application, exception.msg.orEmpty())
                }
                onComplete = {
                    action()
                }
            }
        }
    }
}
