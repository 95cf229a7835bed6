package com.caldano.hcpgtgpcx.module.calendar

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.caldano.hcpgtgpcx.data.net.AppApi
import com.caldano.hcpgtgpcx.data.net.TnBuyTicketApi
import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel
import com.haibin.calendarview.Calendar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CalendarViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val app: Application,
    private val api: AppApi,
    private val ticketApi: TnBuyTicketApi
) : MyBaseViewModel(app) {

    val expanded = MutableLiveData(false)
    /**
     * Stored under "selectedCalendar" in SavedStateHandle, so the last pick can be restored when
     * the view model is recreated.
     */
    val selectedCalendar = savedStateHandle.getLiveData<Calendar?>("selectedCalendar")
    val selectedYear = selectedCalendar.map { it?.year.toString() }
    val selectedMonth = selectedCalendar.map { String.format("%02d", it?.month) }
    val loading = MutableLiveData(false)
    val refreshTrigger = MutableLiveData<Any?>()
    val dayLabel = selectedCalendar.map { it?.day?.toString().orEmpty() }
    val weekLabel = selectedCalendar.map {
        if (it == null) return@map ""
        "星期" + "日一二三四五六".get(it.week)
    }
    val holidayLabel = selectedCalendar.map {
        if (it?.isWeekend == true) "休" else ""
    }

    /**
     * switchMap drops the previous source, so only the result for the latest selection reaches
     * ticketDate and ticketRoute.
     */
    private val ticketData = selectedCalendar.switchMap {
        liveData { emit(api.getTicketData(it)) }
    }
    val ticketDate = ticketData.map { it?.date }
    val ticketRoute = ticketData.map { it?.route }

    private val ticketList = selectedCalendar.switchMap {
        liveData { emit(api.getTrainCount(it)) }
    }
    /**
     * A count of zero or less skips the ticketApi call and yields false directly.
     */
    private val ticketResult1 = ticketList.switchMap { count ->
        if (count <= 0) MutableLiveData(false)
        else liveData { emit(ticketApi.hasTickets(count)) }
    }
    val ticketStatus = selectedCalendar.switchMap {
        liveData { emit(ticketApi.getTicketStatus(it)) }
    }
    val refreshState = refreshTrigger.map { it != null }
    val refreshMessage = refreshTrigger.map { it?.toString() }
    val ticketCount = selectedCalendar.switchMap {
        liveData { emit(ticketApi.getTicketCount(it)) }
    }

    /**
     * Emits key when tickets exist, null otherwise. Each call returns a new LiveData.
     */
    fun getMappedByKey(key: String) = ticketResult1.map { if (it) key else null }
}
