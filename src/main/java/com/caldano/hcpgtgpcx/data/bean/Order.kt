package com.caldano.hcpgtgpcx.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A ticket order of the list. [orderStatus]: 10 created, 20 holding seats, 30 to pay, 40 issuing,
 * 50 issued, 60 seats failed, 70 issue failed, 90 cancelled.
 */
@Parcelize
data class Order(
    val orderCode: String,
    val thirdOrderCode: String,
    val payId: String,
    val orderStatus: Int,
    val trainNo: String?,
    val fromStation: String?,
    val toStation: String?,
    val travelDate: String?,
    val createTime: String?
) : Parcelable

/** A page of orders. */
data class Orders(val records: List<Order>)

/** An order with its passengers' tickets; [trainDate] is "yyyy-MM-dd 00:00:00", [takeTime] minutes. */
@Parcelize
data class OrderDetail(
    val orderCode: String?,
    val orderStatus: Int,
    val trainNo: String?,
    val fromStation: String?,
    val toStation: String?,
    val fromTime: String?,
    val toTime: String?,
    val trainDate: String?,
    val takeTime: Int,
    val passengersList: List<TicketPassenger>?
) : Parcelable

/** One passenger's ticket of an order; [ticketStatus] 50 issued, 80 refunded. */
@Parcelize
data class TicketPassenger(
    val id: Long,
    val passengerName: String,
    val idCard: String,
    val seatName: String,
    val ticketSalePrice: Double,
    val ticketStatus: Int
) : Parcelable
