/*
 * Suspend blocks for the calendar screen's liveData builders and requests. The liveData blocks
 * each emit one value: the day's almanac, a constellation's fortune, or whether and how far the
 * user's next trip is from the selected day. The fetch blocks call ticketApi for the order list
 * and for one order's detail, and the list task also decides whether a trip is shown at all.
 */
package com.caldano.hcpgtgpcx.module.calendar

import androidx.lifecycle.LiveDataScope
import com.caldano.hcpgtgpcx.data.bean.LunarDetail
import com.caldano.hcpgtgpcx.data.bean.OrderDetail
import com.caldano.hcpgtgpcx.data.bean.OrderDetailRequest
import com.caldano.hcpgtgpcx.data.bean.OrderListRequest
import com.caldano.hcpgtgpcx.data.bean.Orders
import com.haibin.calendarview.Calendar
import com.t009508567.base.data.bean.BaseBean
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.coroutines.Continuation

/**
 * Zero-padded year-month-day, e.g. month 3 and day 5 give "03" and "05". Month is taken as
 * 1-based, which LocalDate.of below also needs.
 */
internal fun Calendar.dateText() = String.format("%04d-%02d-%02d", year, month, day)

/** The almanac of a day from the app server; null when it can't be had. */
class LunarDetailFlow(private val viewModel: CalendarViewModel, private val calendar: Calendar) :
    suspend (LiveDataScope<LunarDetail?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<LunarDetail?>) {
        // A failed request and a response without data both emit null.
        scope.emit(runCatching { viewModel.appApi.lunarDetail(calendar.dateText()).data }.getOrNull())
    }
}

/** A constellation's fortune of the selected day (a JsonObject), or "" when there is none. */
class HoroscopeFortuneFlow(private val viewModel: CalendarViewModel, private val constellation: String) :
    suspend (LiveDataScope<Any>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any>) {
        // With no day selected, today's date is requested.
        val date = (viewModel.selectedCalendar.value ?: Calendar.today()).dateText()
        val fortune = if (constellation.isEmpty()) null else runCatching { viewModel.appApi.horoscope(constellation, date).data }.getOrNull()
        // Emits "" rather than null because the scope's type is the non-null Any.
        scope.emit(fortune ?: "")
    }
}

class OrderDetailFetcher(private val viewModel: CalendarViewModel, private val orderCode: String) : suspend () -> BaseBean<OrderDetail> {
    override suspend fun invoke() = viewModel.ticketApi.orderDetail(OrderDetailRequest(orderCode))
}

/** The user's orders; the first one's detail is then loaded as the next trip (none: no trip). */
class FetchUserDataTask(private val viewModel: CalendarViewModel, private val openid: String, continuation: Continuation<*>?) :
    suspend () -> BaseBean<Orders> {
    override suspend fun invoke(): BaseBean<Orders> {
        val orders = viewModel.ticketApi.orderList(OrderListRequest(openid))
        if (orders.data.records.isEmpty()) viewModel.refreshTrigger.value = null else CalendarLambda(viewModel, 3)(orders)
        return orders
    }
}

/**
 * Only the first ten characters of trainDate, the ISO year-month-day part, are parsed, and text
 * that does not parse makes LocalDate.parse throw. Example: a selected day of the 5th and a trip
 * on the 8th of the same month give 3.
 */
private fun OrderDetail?.daysFrom(calendar: Calendar): Long? = this?.trainDate?.take(10)?.let {
    ChronoUnit.DAYS.between(LocalDate.of(calendar.year, calendar.month, calendar.day), LocalDate.parse(it))
}

/** Whether the trip is still ahead of (or on) the selected day. */
class TrainDateCheckFlow(private val detail: OrderDetail?, private val calendar: Calendar) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        // No detail or no train date counts as -1, so the check is false; 0 days is still true.
        scope.emit((detail.daysFrom(calendar) ?: -1) >= 0)
    }
}

/** How far the trip is from the selected day. */
class TrainDateLabelFlow(private val detail: OrderDetail?, private val calendar: Calendar) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val days = detail.daysFrom(calendar)
        scope.emit(when {
            days == null -> ""
            days > 0 -> "${days}天后出发"
            days == 0L -> "今天出发"
            else -> "已出行"
        })
    }
}
