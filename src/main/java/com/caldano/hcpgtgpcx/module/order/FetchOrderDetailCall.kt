package com.caldano.hcpgtgpcx.module.order

import com.caldano.hcpgtgpcx.data.bean.OrderDetailRequest
import com.caldano.hcpgtgpcx.data.bean.OrderDetail
import com.t009508567.base.data.bean.BaseBean
import kotlin.coroutines.Continuation

/** Loads the detail of the view model's order. */
internal suspend fun fetchOrderDetail(model: DetailOrderViewModel) =
    model.ticketApi.orderDetail(OrderDetailRequest(model.orderCode))

/** The detail load as a request block; the continuation argument of its callers is unused. */
class FetchOrderDetailCall(private val model: DetailOrderViewModel, continuation: Continuation<*>?) :
    suspend () -> BaseBean<OrderDetail> {
    override suspend fun invoke() = fetchOrderDetail(model)
}
