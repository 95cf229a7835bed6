/*
 * Parcelable train results and the envelopes of the open-trains answers. Ticket must be Parcelable
 * too, since Train writes its list of tickets into the same parcel. takeTime 135 means 2 h 15 min;
 * takeTimeFormat is a separate String field and is not derived from it here.
 */
package com.caldano.hcpgtgpcx.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A train between two stations on a day, with its seats. [takeTime] is in minutes. */
@Parcelize
data class Train(
    val trainNo: String,
    val trainLongNo: String,
    val fromStation: String,
    val toStation: String,
    val fromTime: String,
    val toTime: String,
    val takeTime: Int,
    val takeTimeFormat: String,
    val trainDate: String,
    val tickets: List<Ticket>
) : Parcelable

/** A seat class of a train: its price (yuan) and the seats left. */
@Parcelize
data class Ticket(val seatName: String, val price: Double, val seatNumber: Int) : Parcelable

/** Trains between two stations on a day (open-trains getTrainList). */
data class StationResponse(val code: Int, val message: String?, val data: Data) {
    data class Data(val trains: List<Train>)
}

/** A train's stops (open-trains getTrainStopStation); times are "HH:mm", null at the ends. */
data class TimeTableBeanResponse(val code: Int, val message: String?, val data: Data) {
    /**
     * Both the list and its entries may be null, so readers must skip null stations.
     */
    data class Data(val trainNo: String?, val stations: List<Station?>?)
    data class Station(val stationNo: Int, val stationName: String, val arrivalTime: String?, val departureTime: String?, val stayTime: Int)
}

/** The answer of a ticket refund (open-trains refundTicket). */
data class RefundTicketResponse(val code: Int, val message: String?)
