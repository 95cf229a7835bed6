/*
 * Converts a Calendar day into a zero-padded yyyy-MM-dd string and asks the app API for its
 * constellation. It emits exactly one value: the constellation, or an empty string when the call
 * throws.
 */
package com.caldano.hcpgtgpcx.module.calendar

import androidx.lifecycle.LiveDataScope
import com.haibin.calendarview.Calendar

class ConstellationFetcher(
    private val viewModel: CalendarViewModel,
    private val calendar: Calendar,
) {
    suspend fun LiveDataScope<String>.fetch() {
        val date = String.format(
            "%04d-%02d-%02d",
            calendar.year,
            calendar.month,
            calendar.day,
        )
        val result = runCatching { viewModel.appApi.lunarConvert(date).data.constellation }
        if (result.isSuccess) {
            emit(result.getOrThrow())
        }
        if (result.isFailure) {
            emit("")
        }
    }
}
