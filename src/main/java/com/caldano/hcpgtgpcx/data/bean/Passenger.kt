/*
 * selected lives in the class body, so it is left out of equals, copy and the parcel; an
 * unparceled or copied passenger starts unselected.
 */
package com.caldano.hcpgtgpcx.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableField
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** A saved passenger of the signed-in user; [selected] is the pick in the passenger list. */
@Parcelize
data class Passenger(
    val id: Long = 0,
    val passengerName: String = "",
    val idCard: String = "",
    val idType: Int = 1,
    val passengerType: Int = 1,
    val mobile: String? = null
) : Parcelable {
    @IgnoredOnParcel
    val selected = ObservableField(false)
}
