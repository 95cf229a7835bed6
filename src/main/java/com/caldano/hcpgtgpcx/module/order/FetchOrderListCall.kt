/*
 * Wraps the order list request for one user's openId in a suspend block that returns the API's
 * BaseBean of Orders when invoked.
 */
package com.caldano.hcpgtgpcx.module.order

import com.caldano.hcpgtgpcx.data.bean.OrderListRequest
import com.caldano.hcpgtgpcx.data.bean.Orders
import com.t009508567.base.data.bean.BaseBean
import kotlin.coroutines.Continuation

/** Loads the orders of the given user. */
internal suspend fun fetchOrderList(model: OrderListViewModel, openId: String) =
    model.ticketApi.orderList(OrderListRequest(openId))

/**
 * The model and openId are captured at construction, so each invoke repeats the same request.
 */
class FetchOrderListCall(private val model: OrderListViewModel, private val openId: String, continuation: Continuation<*>?) :
    suspend () -> BaseBean<Orders> {
    override suspend fun invoke() = fetchOrderList(model, openId)
}
