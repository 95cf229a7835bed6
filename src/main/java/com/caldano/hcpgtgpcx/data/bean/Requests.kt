/*
 * No property carries @SerializedName, so each name is sent as the JSON key exactly as written:
 * OpenIdRequest and AddPassengerRequest send "openid", while OrderListRequest and
 * OrderCreateRequest send "openId".
 */
package com.caldano.hcpgtgpcx.data.bean

/** Request bodies of the ticket APIs (JSON). */
data class OpenIdRequest(val openid: String)
data class AddPassengerRequest(val openid: String, val name: String, val idCard: String)
data class IdRequest(val id: Int)
data class OrderListRequest(val openId: String)
data class OrderDetailRequest(val orderCode: String)
data class RefundRequest(val reason: String)
data class OrderCreateRequest(
    val openId: String, val trainNo: String, val fromStation: String, val toStation: String,
    val trainDate: String, val seatName: String, val passengerIds: List<Long>
)

/** The signed "data" of the open-trains API (JSON, signed with SHA-512 over data + key). */
data class StationRequest(val fromStation: String, val toStation: String, val trainDate: String)
data class TrainStopStationRequest(
    val fromStation: String, val toStation: String, val trainNo: String, val trainLongNo: String, val trainDate: String
)
/**
 * orderCode is a Long here but a String in OrderDetailRequest, so only a numeric order code can be
 * sent in this request.
 */
data class RefundTicketRequest(val orderCode: Long, val passengerId: Long)
