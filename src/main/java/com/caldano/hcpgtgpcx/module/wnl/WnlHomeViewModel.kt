/*
 * Keeps the selected day in saved state under selectedCalendar and derives dayInfo from it with
 * switchMap.
 */
package com.caldano.hcpgtgpcx.module.wnl

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.caldano.hcpgtgpcx.data.bean.LunarDetail
import com.caldano.hcpgtgpcx.data.net.AppApi
import com.caldano.hcpgtgpcx.module.calendar.CalendarActionHandler
import com.haibin.calendarview.Calendar

/** The perpetual-calendar home: the selected day and its almanac from the app server. */
class WnlHomeViewModel(savedStateHandle: SavedStateHandle, val appApi: AppApi) : ViewModel() {
    val selectedCalendar = savedStateHandle.getLiveData<Calendar>("selectedCalendar")

    /**
     * Nothing loads until selectedCalendar gets a value. Each new day drops the previous day's
     * source, so only the latest day's almanac is delivered.
     */
    @Suppress("UNCHECKED_CAST")
    val dayInfo: LiveData<LunarDetail?> = selectedCalendar.switchMap { CalendarActionHandler(14, this)(it) as LiveData<LunarDetail?> }
}
