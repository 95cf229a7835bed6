/*
 * Reads the outcome and the train once from saved state, with unpaid as the default. It builds the
 * travel text from the train's date and departure time joined by a space, or null when there is no
 * train.
 */
package com.caldano.hcpgtgpcx.module.train

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.caldano.hcpgtgpcx.data.bean.Train
import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel

/** The payment's outcome (state: paid) for the booked train (arguments state, train). */
class TrainResultViewModel(application: Application, savedStateHandle: SavedStateHandle) : MyBaseViewModel(application) {
    @JvmField
    val state = MutableLiveData(savedStateHandle.get<Boolean>("state") ?: false)

    @JvmField
    val train = MutableLiveData<Train>(savedStateHandle.get<Train>("train"))

    @JvmField
    val formattedTravelDate = MutableLiveData(train.value?.let { "${it.trainDate} ${it.fromTime}" })
}
