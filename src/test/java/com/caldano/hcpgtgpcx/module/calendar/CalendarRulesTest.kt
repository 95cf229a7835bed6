/*
 * Checks the lunar date converter, the calendar tab's text formatters and the days-until-trip
 * mapper against fixed dates, so the results do not depend on today. CalendarTextFormatter is
 * built with an int kind that selects which text it produces, and it is applied to a Calendar, a
 * LunarDetail or an OrderDetail depending on that kind. OrderDetailLiveDataMapper likewise takes a
 * fixed today and a kind and turns an order into LiveData whose value is either a text or a flag.
 */
package com.caldano.hcpgtgpcx.module.calendar

import android.os.Looper
import com.caldano.hcpgtgpcx.data.bean.LunarDetail
import com.caldano.hcpgtgpcx.data.bean.OrderDetail
import com.haibin.calendarview.Calendar
import lunar.LunarDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.sql.Date

@RunWith(RobolectricTestRunner::class)
class CalendarRulesTest {
    /**
     * Renders a LunarDate as its lunar year, its month name with 月, its day and its year's
     * stem-branch name; Date.valueOf parses the yyyy-mm-dd text.
     */
    private fun lunar(date: String) = LunarDate(Date.valueOf(date)).run { "$year ${monthName()}月 $day ${yearName()}" }

    @Test
    fun lunarDatesOfKnownDays() {
        assertEquals("1900 正月 1 庚子", lunar("1900-01-31"))
        // The lunar year number stays at the previous year until lunar new year, so 2024-02-09
        // still belongs to lunar 2023.
        assertEquals("2023 腊月 30 癸卯", lunar("2024-02-09"))
        assertEquals("2024 正月 1 甲辰", lunar("2024-02-10"))
        assertEquals("2027 正月 1 丁未", lunar("2027-02-06"))
        // Leap months print with 闰 before the month name.
        assertEquals("2020 闰四月 1 庚子", lunar("2020-05-23"))
        assertEquals("2023 闰二月 1 癸卯", lunar("2023-03-22"))
        assertEquals("2025 闰六月 1 乙巳", lunar("2025-07-25"))
        assertEquals("2025 七月 1 乙巳", lunar("2025-08-23"))
        // The first Gregorian day of 2001 still falls in the last month of lunar 2000.
        assertEquals("2000 腊月 7 庚辰", lunar("2001-01-01"))
        // The lunar lines of the tab: month and day name, year with its animal.
        assertEquals("正月初一", CalendarTextFormatter(7)(Calendar(2024, 2, 10)))
        assertEquals("甲辰龙年", CalendarTextFormatter(8)(Calendar(2024, 2, 10)))
        assertEquals("闰四月廿九", CalendarTextFormatter(7)(Calendar(2020, 6, 20)))
        // 2023-01-21 comes before lunar new year on 2023-01-22, so the year shown is still 壬寅.
        assertEquals("壬寅虎年", CalendarTextFormatter(8)(Calendar(2023, 1, 21)))
        // Kind 11 joins the year, month and day stem-branch names with spaces.
        assertEquals("甲辰龙年 丙寅月 甲辰日", CalendarTextFormatter(11)(Calendar(2024, 2, 10)))
    }

    @Test
    fun textFormatters() {
        val day = Calendar(2024, 10, 1)
        assertEquals("1", CalendarTextFormatter(2)(day))
        assertEquals("10月1日", CalendarTextFormatter(5)(day))
        assertEquals("星期二", CalendarTextFormatter(6)(day))
        assertEquals("星期日", CalendarTextFormatter(6)(Calendar(2024, 9, 29)))
        // Only the seventh and eighth arguments carry text; kind 0 turns the first one's
        // dot-separated list into space-separated words.
        val almanac = LunarDetail("", "", "", "", "", "", "嫁娶.出行", "动土", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
        assertEquals("嫁娶 出行", CalendarTextFormatter(0)(almanac))
        assertEquals("动土", CalendarTextFormatter(1)(almanac))
        fun trip(takeTime: Int, date: String?) = OrderDetail("1", 50, "G1", "", "", "", "", date, takeTime, null)
        // Kind 3 formats the trip's minutes: 268 gives 4小时28分, whole hours leave out the minutes,
        // under an hour leaves out the hours, and a null order gives an empty string.
        assertEquals("4小时28分", CalendarTextFormatter(3)(trip(268, null)))
        assertEquals("2小时", CalendarTextFormatter(3)(trip(120, null)))
        assertEquals("45分", CalendarTextFormatter(3)(trip(45, null)))
        assertEquals("", CalendarTextFormatter(3)(null))
        // Kind 4 keeps the date part and replaces '-' with '.'; a null date gives an empty string.
        assertEquals("2024.10.03", CalendarTextFormatter(4)(trip(0, "2024-10-03 00:00:00")))
        assertEquals("", CalendarTextFormatter(4)(trip(0, null)))
    }

    @Test
    fun daysUntilTheTrip() {
        // Builds the order at midnight of the date, or null, and maps it with today fixed at
        // 2024-02-27. The LiveData is observed so that it computes, and the main looper is idled
        // before its value is read.
        fun of(kind: Int, date: String?): Any? {
            val detail = date?.let { OrderDetail("1", 50, "G1", "", "", "", "", "$it 00:00:00", 60, null) }
            val data = OrderDetailLiveDataMapper(Calendar(2024, 2, 27), kind)(detail)
            data.observeForever {}
            shadowOf(Looper.getMainLooper()).idle()
            return data.value
        }
        // Kind 1 counts calendar days: 2024-03-01 is 3 days after 2024-02-27 because 2024 has a 29
        // February.
        assertEquals("3天后出发", of(1, "2024-03-01"))
        assertEquals("今天出发", of(1, "2024-02-27"))
        assertEquals("已出行", of(1, "2024-02-26"))
        assertEquals("", of(1, null))
        // Kind 0 is true for a trip today and false for a past trip or for no order.
        assertEquals(true, of(0, "2024-02-27"))
        assertEquals(false, of(0, "2024-02-26"))
        assertEquals(false, of(0, null))
    }
}
