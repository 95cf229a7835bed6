// Stand-in for com.haibin:calendarview's CalendarLayout (not served): the vertical container of a
// CalendarView and the content under it, which shrinks the month view to the selected day's week
// and expands it again. The app calls shrink(), expand() and updateMonthView() (after its bounds
// change).
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The library animates shrink and expand and returns whether they ran; here they switch at once
 * and return nothing.
 */
class CalendarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var isExpand = true
        private set

    init {
        orientation = VERTICAL
    }

    private val calendarView: CalendarView?
        get() = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is CalendarView } as CalendarView?

    /** Lays the month view out again in its current state, after the layout's bounds changed. */
    fun updateMonthView() {
        calendarView?.setWeekMode(!isExpand)
    }

    /** Shrinks the month view to the selected day's week. */
    fun shrink() {
        isExpand = false
        updateMonthView()
    }

    /** Expands the month view to the whole month. */
    fun expand() {
        isExpand = true
        updateMonthView()
    }
}
