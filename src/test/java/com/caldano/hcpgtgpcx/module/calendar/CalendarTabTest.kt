/*
 * Drives MainActivity's calendar tab by tapping visible texts: it moves the year and month pickers
 * to fixed dates and checks the lunar and almanac lines, the fold between the week and month
 * views, and the next-trip card of a signed-in user. Years are reached with one ◀ or ▶ tap per
 * year from the current year, so the number of taps changes with today's date. The user is cleared
 * after every test so that sign-in does not carry over to other tests.
 */
package com.caldano.hcpgtgpcx.module.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldano.hcpgtgpcx.AppStart
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.AddPassengerRequest
import com.caldano.hcpgtgpcx.data.bean.OrderCreateRequest
import com.caldano.hcpgtgpcx.data.net.RetrofitClient
import com.caldano.hcpgtgpcx.data.net.TnBuyTicketApi
import com.caldano.hcpgtgpcx.module.main.MainActivity
import com.haibin.calendarview.CalendarLayout
import com.t009508567.base.util.UserInfoManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class CalendarTabTest {
    @After
    fun reset() {
        UserInfoManager.setUser(null)
    }

    /**
     * Searches depth-first and returns the first TextView whose text equals text exactly; any view
     * that is not VISIBLE, and everything under it, is skipped.
     */
    private fun View.find(text: String): View? = when {
        visibility != View.VISIBLE -> null
        this is TextView -> takeIf { it.text.toString() == text }
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    private fun View.tap(text: String) {
        find(text)!!.performClick()
        AppStart.settle()
    }

    @Test
    fun calendarTabShowsTheChosenDayAndTheNextTrip() {
        UserInfoManager.setUser(null)
        val activity = AppStart.launch() as MainActivity
        activity.binding.rbCalendar.performClick()
        AppStart.settle()
        // Opening the tab while signed out shows the sign-in toast.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        val screen = activity.window.decorView!!
        val calendar = activity.findViewById<View>(R.id.calendar_view)!!

        // The year picker, then 2024-02-10 (the lunar new year) in the month view.
        activity.findViewById<View>(R.id.current_month)!!.performClick()
        // One ◀ tap per year, from the current year back to 2024.
        repeat(LocalDate.now().year - 2024) { calendar.tap("◀") }
        calendar.tap("2月")
        calendar.tap("10")
        val texts = AppStart.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("2024年2月", "10", "甲辰龙年 |", "正月初一", "星期六", "2月10日")))
        // Compares neighbouring pairs in the text list, so each value must directly follow its
        // label.
        assertTrue(texts.toString(), texts.windowed(2).containsAll(listOf(
            listOf("宜", "祈福 祭祀 结亲 开市 交易"), listOf("忌", "服药 求医 栽种 动土 迁移"), listOf("今日星座", "水瓶座"),
            listOf("幸运颜色", "天蓝色"), listOf("幸运数字", "2"), listOf("贵人星座", "双子座"), listOf("贵人方位", "东方")
        )))

        // Collapse to the chosen day's week, and back.
        activity.findViewById<View>(R.id.tv_fold)!!.performClick()
        AppStart.settle()
        // In the folded week view of Saturday 2024-02-10, the 11th lies outside the shown week.
        assertFalse(AppStart.texts(calendar).contains("11"))
        (screen.find("展开月历")!!.parent as View).performClick()
        AppStart.settle()
        assertTrue(AppStart.texts(calendar).contains("11"))

        // A new screen after the fold opens unfolded; there 2026-12-25 is under 摩羯座.
        val again = AppStart.launch() as MainActivity
        again.binding.rbCalendar.performClick()
        AppStart.settle()
        // The fold does not carry over: a fresh activity starts with the calendar expanded.
        assertTrue(again.findViewById<CalendarLayout>(R.id.calendar_layout)!!.isExpand)
        again.findViewById<View>(R.id.current_month)!!.performClick()
        val month = again.findViewById<View>(R.id.calendar_view)!!
        repeat(LocalDate.now().year - 2026) { month.tap("◀") }
        month.tap("12月")
        month.tap("25")
        assertTrue(AppStart.texts(again.window.decorView).windowed(2).contains(listOf("今日星座", "摩羯座")))

        // A signed-in user with an order three days ahead: the next-trip card.
        val user = AppStart.serverUser("calendar-trip")
        val api = RetrofitClient.createAlternate().create(TnBuyTicketApi::class.java)
        val trip = LocalDate.now().plusDays(3)
        runBlocking {
            val passenger = api.passengerAdd(AddPassengerRequest(user.openid!!, "李雷", "110101199001011237")).data!!
            api.orderCreate(OrderCreateRequest(user.openid!!, "G1", "北京南", "上海虹桥", trip.toString(), "二等座", listOf(passenger.id)))
        }
        UserInfoManager.setUser(user)
        AppStart.settle()
        // The card counts days from the chosen day, 2024-02-10, not from today; a trip on
        // 2024-03-01 would show 20天后出发.
        val days = ChronoUnit.DAYS.between(LocalDate.of(2024, 2, 10), trip)
        val card = AppStart.texts(screen)
        // G1 leaves at 09:00 and takes 4小时28分, so it arrives at 13:28.
        assertTrue(card.toString(), card.containsAll(listOf(
            "G1", trip.toString().replace("-", "."), "${days}天后出发", "09:00", "北京南", "4小时28分", "13:28", "上海虹桥"
        )))
        // A month after the trip: its first day's own lines, not the card.
        val later = trip.plusMonths(1)
        activity.findViewById<View>(R.id.current_month)!!.performClick()
        // Moves from 2024 to the year of the month after the trip, one ▶ tap per year.
        repeat(later.year - 2024) { calendar.tap("▶") }
        calendar.tap("${later.monthValue}月")
        // In that month the first day's own date line is shown instead of the card.
        assertTrue(AppStart.texts(screen).contains("${later.monthValue}月1日"))
    }
}
