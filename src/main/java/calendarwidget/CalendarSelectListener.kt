/*
 * Adapts the library listener so implementers write only onCalendarSelected; selections are
 * forwarded unchanged, and out-of-range days reach an empty default.
 */
package calendarwidget

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

/** The month view's day selection, under the app's own name; a day out of range is ignored. */
interface CalendarSelectListener : CalendarView.OnCalendarSelectListener {
    fun onCalendarSelected(calendar: Calendar, isClick: Boolean)

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) = onCalendarSelected(calendar, isClick)

    override fun onCalendarOutOfRange(calendar: Calendar) {}
}
