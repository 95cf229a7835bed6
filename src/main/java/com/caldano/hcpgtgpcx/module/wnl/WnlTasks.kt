/*
 * Two suspend tasks for the calendar page. One wires the calendar view to the fragment and shows
 * the first selection; the other fetches one day's almanac into a LiveData scope.
 */
package com.caldano.hcpgtgpcx.module.wnl

import androidx.lifecycle.LiveDataScope
import com.caldano.hcpgtgpcx.data.bean.LunarDetail
import com.haibin.calendarview.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the month of the selected day (today at first) once the home is resumed. */
class LoadHomeDataTask(private val fragment: WnlHomeFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val calendarView = fragment.binding.calendarView
        // The listeners are set before the first selection below, so later picks and month swipes
        // reach the fragment.
        calendarView.setOnCalendarSelectListener(fragment)
        calendarView.setOnMonthChangeListener(fragment)
        fragment.updateMonthTitle(calendarView.curYear, calendarView.curMonth)
        // A day restored from saved state wins over the view's own selection.
        fragment.onCalendarSelected(fragment.viewModel.selectedCalendar.value ?: calendarView.selectedCalendar, false)
    }
}

/** The almanac of a day, null when the app server can't give it. */
class LoadDayInfoTask(private val viewModel: WnlHomeViewModel, private val calendar: Calendar, continuation: Continuation<*>?) :
    suspend (LiveDataScope<LunarDetail?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<LunarDetail?>) {
        // Zero-padded, so month 3 and day 7 become 03 and 07.
        val date = String.format("%04d-%02d-%02d", calendar.year, calendar.month, calendar.day)
        scope.emit(runCatching { viewModel.appApi.lunarDetail(date).data }.getOrNull())
    }
}
