/*
 * Requests a refund of the model's current order using its orderCode and orderStatus.
 * RefundOrderCall exposes this as a suspend block.
 */
package com.caldano.hcpgtgpcx.module.order

import com.caldano.hcpgtgpcx.data.bean.RefundRequest
import com.t009508567.base.data.bean.BaseBean
import strings.StringUtils
import kotlin.coroutines.Continuation

/** Requests a refund of the view model's order. */
internal suspend fun refundOrder(model: DetailOrderViewModel) =
    model.ticketApi.refundOrder(model.order?.orderCode ?: "", RefundRequest(reason = StringUtils.refundText(model.order?.orderStatus ?: "", "用户申请退款")))

class RefundOrderCall(private val model: DetailOrderViewModel, continuation: Continuation<*>?) : suspend () -> BaseBean<Any?> {
    // The order is read when invoke runs, not at construction. A null order falls back to empty
    // strings for both code and status.
    override suspend fun invoke() = refundOrder(model)
}
