package com.caldano.hcpgtgpcx.module.order

import androidx.constraintlayout.core.motion.a_2
import com.caldano.hcpgtgpcx.data.bean.RefundRequest

/** Requests a refund of the view model's order. */
internal suspend fun refundOrder(model: DetailOrderViewModel) =
    model.ticketApi.refundOrder(model.order?.orderCode ?: "", RefundRequest(reason = a_2.l(model.order?.orderStatus ?: "", "用户申请退款")))
