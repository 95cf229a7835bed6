/*
 * Converts a Gregorian date to its lunar year, month and day by counting days from 1900-01-31
 * through the year records in LunarConstants.lunarInfo. Stems and branches are derived from these
 * by modular arithmetic. Every field is set once in init. The companion's leapMonth, monthDays,
 * leapDays and yearDays read a single year's record and can be called from Java.
 */
package lunar

import lunardata.LunarConstants
import java.util.Calendar
import java.util.Date

/**
 * The Chinese lunar date of a day (1900-01-31 to 2101-01-28, China time), with the stem and branch
 * of its year, month and day. Indexes count from 0 (stems 甲..癸, branches 子..亥).
 */
class LunarDate(date: Date) {
    /** The lunar year (the year of its new-year day), month 1..12 and day 1..30. */
    val year: Int
    val month: Int
    val day: Int
    val isLeap: Boolean

    /** The index of the day in its month, 0..29 (LunarConstants.dayNames holds their names). */
    val dayIndex: Int get() = day - 1
    /**
     * Year 4 opens a sixty-year cycle, so for 1984, (1984 - 4) mod 10 = 0 and mod 12 = 0, which
     * gives 甲子; mod keeps the result non-negative.
     */
    val yearStemIndex: Int get() = (year - 4).mod(10)
    val yearBranchIndex: Int get() = (year - 4).mod(12)
    val zodiacIndex: Int get() = yearBranchIndex

    /** The month's stem and branch by its number: month 1 is 寅, a leap month counts as the one before it. */
    val monthStemIndex: Int get() = (yearStemIndex * 2 + month + 1) % 10
    val monthBranchIndex: Int get() = (month + 1) % 12

    /** The day's stem and branch in the cycle of sixty days, where 1970-01-01 is 辛巳 (17). */
    val dayStemIndex: Int
    val dayBranchIndex: Int

    init {
        val calendar = Calendar.getInstance().apply { time = date }
        val epochDay = daysFrom1970(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
        dayStemIndex = (epochDay + 17).mod(10)
        dayBranchIndex = (epochDay + 17).mod(12)
        // The offset is counted from 1900-01-31, which the loop treats as the first day of
        // BASE_YEAR. Earlier dates fail the require with IllegalArgumentException.
        var offset = epochDay - daysFrom1970(1900, 1, 31)
        require(offset >= 0) { "before 1900-01-31" }
        var y = LunarConstants.BASE_YEAR
        while (offset >= yearDays(y)) {
            offset -= yearDays(y)
            y++
        }
        val leapMonth = leapMonth(y)
        var m = 1
        var leap = false
        // Walks the months in order and inserts the leap month right after its ordinary month, so
        // with leap month 4 the order is 1, 2, 3, 4, leap 4, 5. If months 1 to 3 have 30, 29 and
        // 30 days, an offset of 100 leaves 11, which gives month 4, day 12.
        while (true) {
            val days = if (leap) leapDays(y) else monthDays(y, m)
            if (offset < days) break
            offset -= days
            if (!leap && m == leapMonth) leap = true else { leap = false; m++ }
        }
        year = y
        month = m
        day = offset + 1
        isLeap = leap
    }

    /** The month's name: 正, 二, ... 冬, 腊, after 闰 for a leap month. */
    fun monthName(): String = (if (isLeap) "闰" else "") + LunarConstants.monthNames[month - 1]

    /** The year's stem and branch, e.g. 甲辰. */
    fun yearName(): String = LunarConstants.stems[yearStemIndex + 1] + LunarConstants.branches[yearBranchIndex + 1]

    companion object {
        private fun info(year: Int) = LunarConstants.lunarInfo[year - LunarConstants.BASE_YEAR]

        @JvmStatic
        fun leapMonth(year: Int): Int = info(year) and 0xf

        @JvmStatic
        fun leapDays(year: Int): Int = if (leapMonth(year) == 0) 0 else if (info(year) and 0x10000 != 0) 30 else 29

        @JvmStatic
        fun monthDays(year: Int, month: Int): Int = if (info(year) and (0x10000 shr month) != 0) 30 else 29

        @JvmStatic
        fun yearDays(year: Int): Int = (1..12).sumOf { monthDays(year, it) } + leapDays(year)

        private fun daysFrom1970(year: Int, month: Int, day: Int): Int =
            java.time.LocalDate.of(year, month, day).toEpochDay().toInt()
    }
}
