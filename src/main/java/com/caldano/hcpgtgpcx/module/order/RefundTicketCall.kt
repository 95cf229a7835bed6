/*
 * Refunds one passenger's ticket through trainApi. It serializes a request holding the order code
 * and passenger id, signs that string, and sends both. RefundTicketCall casts the result to
 * RefundTicketResponse.
 */
package com.caldano.hcpgtgpcx.module.order

import com.caldano.hcpgtgpcx.data.bean.RefundTicketRequest
import com.caldano.hcpgtgpcx.data.bean.TicketPassenger
import com.caldano.hcpgtgpcx.util.JsonUtils
import hash.HashUtils
import com.caldano.hcpgtgpcx.data.bean.RefundTicketResponse
import kotlin.coroutines.Continuation

/** Refunds one passenger's ticket; the JSON body is signed with SHA-512 over the body plus a salt. */
internal suspend fun refundTicket(orderCode: Long, ticketPassenger: TicketPassenger, model: DetailOrderViewModel): Any? {
    val data = JsonUtils.toJson(RefundTicketRequest(orderCode, ticketPassenger.id))
    // The hash covers the same string that is sent as data, so the sign matches the exact body;
    // serializing a second time could yield a different string.
    val sign = HashUtils.sha512(data + "YOUR_SIGN_KEY")
    return model.trainApi.refundTicket(data = data, sign = sign)
}

class RefundTicketCall(
    private val orderCode: Long, private val passenger: TicketPassenger, private val model: DetailOrderViewModel,
    continuation: Continuation<*>?
) : suspend () -> RefundTicketResponse {
    /**
     * A null result, or a result of any other type, makes this cast throw.
     */
    override suspend fun invoke() = refundTicket(orderCode, passenger, model) as RefundTicketResponse
}
