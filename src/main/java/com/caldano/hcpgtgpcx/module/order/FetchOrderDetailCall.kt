package com.caldano.hcpgtgpcx.module.order

import com.caldano.hcpgtgpcx.data.bean.OrderDetailRequest

/** Loads the detail of the view model's order. */
internal suspend fun fetchOrderDetail(model: DetailOrderViewModel) =
    model.ticketApi.orderDetail(OrderDetailRequest(model.orderCode))
