/*
 * Implementers supply updateMonthTitle, which receives every onMonthChange call with the same year
 * and month.
 */
package calendarwidget

import com.haibin.calendarview.CalendarView

/** The month view's month turn, under the app's own name; month is 1..12. */
interface MonthChangeListener : CalendarView.OnMonthChangeListener {
    fun updateMonthTitle(year: Int, month: Int)

    override fun onMonthChange(year: Int, month: Int) = updateMonthTitle(year, month)
}
