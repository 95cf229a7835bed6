package com.caldano.hcpgtgpcx.module.order

import com.caldano.hcpgtgpcx.data.bean.OrderListRequest

/** Loads the orders of the given user. */
internal suspend fun fetchOrderList(model: OrderListViewModel, openId: String) =
    model.ticketApi.orderList(OrderListRequest(openId))
