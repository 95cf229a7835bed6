/*
 * Sends a refund for the order identified by payId. StringUtils.refundText builds the reason from
 * the status and a default reason text. RefundListOrderCall exposes this as a suspend block.
 */
package com.caldano.hcpgtgpcx.module.order

import com.caldano.hcpgtgpcx.data.bean.RefundRequest
import text.StringUtils
import com.t009508567.base.data.bean.BaseBean
import kotlin.coroutines.Continuation

/** Requests a refund of the order paid with the given pay id. */
internal suspend fun refundListOrder(model: OrderListViewModel, payId: String, status: Int) =
    model.ticketApi.refundOrder(payId, RefundRequest(reason = StringUtils.refundText(status, "用户申请退款")))

class RefundListOrderCall(
    private val model: OrderListViewModel, private val payId: String, private val status: Int, continuation: Continuation<*>?
) : suspend () -> BaseBean<Any?> {
    // Each invoke sends a new refund request using the values captured at construction.
    override suspend fun invoke() = refundListOrder(model, payId, status)
}
