// Stand-in for com.haibin:calendarview (not served): our own small month view. This is its day.
package com.haibin.calendarview

import java.io.Serializable

/** A day of the month view: [month] 1..12. */
data class Calendar(var year: Int = 0, var month: Int = 0, var day: Int = 0) : Serializable, Comparable<Calendar> {
    /** The day's midnight, in the default time zone. */
    val timeInMillis: Long
        get() = java.util.Calendar.getInstance().apply {
            clear()
            set(year, month - 1, day)
        }.timeInMillis

    /** Day of the week, 0 (Sunday) to 6. */
    val week: Int
        get() = java.util.Calendar.getInstance().apply { timeInMillis = this@Calendar.timeInMillis }
            .get(java.util.Calendar.DAY_OF_WEEK) - 1

    /**
     * In the library week and isWeekend are stored fields the view sets; here both are computed
     * from the date.
     */
    val isWeekend: Boolean get() = week == 0 || week == 6

    override fun compareTo(other: Calendar): Int = compareValuesBy(this, other, { it.year }, { it.month }, { it.day })

    companion object {
        @JvmStatic
        fun today(): Calendar = from(java.util.Calendar.getInstance())

        @JvmStatic
        fun from(c: java.util.Calendar) =
            Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH))
    }
}
