package com.caldano.hcpgtgpcx.module.order

import com.caldano.hcpgtgpcx.data.bean.RefundRequest
import text.StringUtils

/** Requests a refund of the order paid with the given pay id. */
internal suspend fun refundListOrder(model: OrderListViewModel, payId: String, status: Int) =
    model.ticketApi.refundOrder(payId, RefundRequest(reason = StringUtils.refundText(status, "用户申请退款")))
