/*
 * Serves as a switchMap function: each OrderDetail, possibly null, is paired with the fixed
 * Calendar and turned into a fresh LiveData from one of two flows.
 */
package com.caldano.hcpgtgpcx.module.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.caldano.hcpgtgpcx.data.bean.OrderDetail
import com.haibin.calendarview.Calendar

class OrderDetailLiveDataMapper(
    private val calendar: Calendar,
    private val kind: Int,
) : (Any?) -> LiveData<Any?> {
    override fun invoke(p1: Any?): LiveData<Any?> = when (kind) {
        0 -> liveData(block = TrainDateCheckFlow(p1 as OrderDetail?, calendar))
        else -> liveData(block = TrainDateLabelFlow(p1 as OrderDetail?, calendar))
    }
}
