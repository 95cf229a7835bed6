/*
 * Holds the calendar screen's state and derives every displayed label from two sources:
 * selectedCalendar, restored from saved state and written by the fragment, and refreshTrigger,
 * which carries an optional order detail. Plain labels come from map. Per-date lookups come from
 * switchMap through each, so a new date replaces the previous lookup. Text fields go through text,
 * which turns a null value into an empty string. Constellation data is chained: date to
 * constellation to detail, and valueOf then picks named fields out of that detail.
 */
package com.caldano.hcpgtgpcx.module.calendar

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.caldano.hcpgtgpcx.data.bean.LunarDetail
import com.caldano.hcpgtgpcx.data.bean.OrderDetail
import com.caldano.hcpgtgpcx.data.net.AppApi
import com.caldano.hcpgtgpcx.data.net.TnBuyTicketApi
import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel
import com.haibin.calendarview.Calendar
import com.t009508567.base.util.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CalendarViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val app: Application,
    val appApi: AppApi,
    val ticketApi: TnBuyTicketApi
) : MyBaseViewModel(app) {

    val expanded = MutableLiveData(false)
    /**
     * Restored under the key selectedCalendar, so a selection made before the state was saved is
     * seen again afterwards.
     */
    val selectedCalendar = savedStateHandle.getLiveData<Calendar?>("selectedCalendar")
    /**
     * A null date gives the text null here, because Kotlin's nullable toString is used.
     */
    val selectedYear = selectedCalendar.map { it?.year.toString() }
    /**
     * Pads to two digits, so month 3 becomes 03.
     */
    val selectedMonth = selectedCalendar.map { String.format("%02d", it?.month) }
    val loading = MutableLiveData(false)
    val refreshTrigger = MutableLiveData<OrderDetail?>()
    val dayLabel = selectedCalendar.map { it?.day?.toString().orEmpty() }
    val weekLabel = selectedCalendar.map {
        if (it == null) return@map ""
        "星期" + "日一二三四五六".get(it.week)
    }
    val holidayLabel = selectedCalendar.map {
        // The mark appears only for weekend dates; weekdays and a null date give an empty string.
        if (it?.isWeekend == true) "休" else ""
    }

    /**
     * True as soon as any order detail is posted, and false again after null is posted.
     */
    val refreshState = refreshTrigger.map { it != null }
    val refreshMessage = refreshTrigger.map { it?.toString() }
    /**
     * orderDetail and resultData are the same LiveData as refreshTrigger, not copies.
     */
    val orderDetail get() = refreshTrigger
    val resultData get() = refreshTrigger
    val appContext: Application get() = app

    /** Signed in: the next-trip card shows. */
    val openIdDate = MediatorLiveData<Boolean>().apply {
        // A null user or an empty openid both yield false.
        addSource(UserInfoManager.getUserInfo()) { value = !it?.openid.isNullOrEmpty() }
    }
    val isWeak = MutableLiveData(false)

    @Suppress("UNCHECKED_CAST")
    private fun <T> each(source: LiveData<*>, kind: Int) = (source as LiveData<Any?>).switchMap { CalendarLambda(this, kind)(it) as LiveData<T> }
    /**
     * A null source value never reaches the formatter; it becomes an empty string.
     */
    private fun text(source: LiveData<*>, kind: Int) = source.map { if (it == null) "" else CalendarTextFormatter(kind)(it) as String }

    private val lunarDetail = each<LunarDetail?>(selectedCalendar, 0)
    val yiText = text(lunarDetail, 0)
    val jiText = text(lunarDetail, 1)
    val dayText = text(selectedCalendar, 2)
    val monthDayText = text(selectedCalendar, 5)
    val weekText = text(selectedCalendar, 6)
    val lunar1 = text(selectedCalendar, 7)
    val lunar2 = text(selectedCalendar, 8)
    val formattedTakeTime = text(refreshTrigger, 3)
    val formattedTrainDate = text(refreshTrigger, 4)
    val constellation = each<String>(selectedCalendar, 1)
    /**
     * Depends on constellation, so a date change flows through two switchMaps before this updates.
     */
    val constellationDetail = each<Any>(constellation, 2)
    val shouldShowTrainInfo = each<Boolean>(selectedCalendar, 7)
    val daysFromTrainDate = each<String>(selectedCalendar, 8)

    /**
     * Caches one LiveData per key, so repeated valueOf calls with the same key return the same
     * instance.
     */
    private val values = HashMap<String, LiveData<String>>()

    /** One item of the constellation's fortune, e.g. 幸运数字. */
    fun valueOf(key: String): LiveData<String> = values.getOrPut(key) {
        // A null result for the key becomes an empty string.
        constellationDetail.map { CalendarActionHandler(1, key)(it) as String? ?: "" }
    }
}

val CalendarViewModel.application: Application get() = app
