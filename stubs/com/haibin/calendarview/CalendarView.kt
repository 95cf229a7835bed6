// Stand-in for com.haibin:calendarview (not served): our own small month view with the members the
// app calls. A week bar over six rows of days; a fling left or right turns the month, a tap on a day
// selects it (a day of the next or last month turns to that month), showYearSelectLayout(year) opens
// the year picker.
// Shrunk by CalendarLayout, it shows only the selected day's week.
package com.haibin.calendarview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.abs

/**
 * Unlike the library, this view reads no attributes from attrs, so its year range and its
 * Sunday-first week are fixed in code rather than taken from min_year, max_year and week_start.
 */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface OnCalendarSelectListener {
        fun onCalendarOutOfRange(calendar: Calendar)
        fun onCalendarSelect(calendar: Calendar, isClick: Boolean)
    }

    interface OnMonthChangeListener {
        fun onMonthChange(year: Int, month: Int)
    }

    var selectedCalendar: Calendar = Calendar.today()
        private set
    /**
     * The library's curYear and curMonth give today's year and month; here they follow the month
     * on show, which showMonth changes after every turn, pick or selection.
     */
    var curYear = selectedCalendar.year
        private set
    var curMonth = selectedCalendar.month
        private set
    private var pickerYear = curYear
    private var weekMode = false
    private var selectListener: OnCalendarSelectListener? = null
    private var monthListener: OnMonthChangeListener? = null

    private val rows = List(6) { LinearLayout(context) }
    private val cells = List(42) { cell() }
    private val yearTitle = cell()
    private val yearPanel = LinearLayout(context).apply { orientation = VERTICAL; visibility = GONE }
    private val monthPanel = LinearLayout(context).apply { orientation = VERTICAL }

    private val flings = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, vx: Float, vy: Float): Boolean {
            if (yearPanel.visibility == VISIBLE || abs(vx) < abs(vy)) return false
            turnTo(curYear, curMonth + if (vx < 0) 1 else -1)
            return true
        }
    })

    init {
        orientation = VERTICAL
        val weekBar = LinearLayout(context)
        "日一二三四五六".forEach { weekBar.addView(cell().apply { text = it.toString(); setTextColor(Color.GRAY) }, cellParams(32)) }
        monthPanel.addView(weekBar)
        rows.forEachIndexed { r, row ->
            for (i in 0 until 7) row.addView(cells[r * 7 + i].apply { setOnClickListener { select(days()[r * 7 + i], true) } }, cellParams(44))
            monthPanel.addView(row)
        }
        val yearBar = LinearLayout(context)
        yearBar.addView(cell().apply { text = "◀"; setOnClickListener { pickerYear = maxOf(MIN_YEAR, pickerYear - 1); showYearPanel() } }, cellParams(44))
        yearBar.addView(yearTitle, cellParams(44))
        yearBar.addView(cell().apply { text = "▶"; setOnClickListener { pickerYear = minOf(MAX_YEAR, pickerYear + 1); showYearPanel() } }, cellParams(44))
        yearPanel.addView(yearBar)
        for (r in 0 until 3) {
            val row = LinearLayout(context)
            for (i in 1..4) {
                val month = r * 4 + i
                row.addView(cell().apply { text = "${month}月"; setOnClickListener { pickMonth(month) } }, cellParams(52))
            }
            yearPanel.addView(row)
        }
        addView(monthPanel)
        addView(yearPanel)
        render()
    }

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener?) {
        selectListener = listener
    }

    fun setOnMonthChangeListener(listener: OnMonthChangeListener?) {
        monthListener = listener
    }

    /** Selects today. */
    fun scrollToCurrent() = select(Calendar.today(), false)

    /** Closes the year picker and turns back to the selected day's month. */
    fun closeYearSelectLayout() {
        yearPanel.visibility = GONE
        monthPanel.visibility = VISIBLE
        showMonth(selectedCalendar.year, selectedCalendar.month)
    }

    /** Opens the year picker at [year]; a month picked there is shown. */
    fun showYearSelectLayout(year: Int) {
        pickerYear = year.coerceIn(MIN_YEAR, MAX_YEAR)
        showYearPanel()
    }

    /** Shows only the selected day's week (true) or the whole month. */
    fun setWeekMode(week: Boolean) {
        if (weekMode == week) return
        weekMode = week
        render()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        flings.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    private fun showYearPanel() {
        yearTitle.text = "${pickerYear}年"
        monthPanel.visibility = GONE
        yearPanel.visibility = VISIBLE
    }

    private fun pickMonth(month: Int) {
        yearPanel.visibility = GONE
        monthPanel.visibility = VISIBLE
        turnTo(pickerYear, month)
    }

    /** Shows a month with today selected in it, else its first day; none out of MIN_YEAR..MAX_YEAR. */
    private fun turnTo(year: Int, month0: Int) {
        val c = java.util.Calendar.getInstance().apply { clear(); set(year, month0 - 1, 1) }
        val first = Calendar.from(c)
        if (first.year !in MIN_YEAR..MAX_YEAR) return selectListener?.onCalendarOutOfRange(first) ?: Unit
        val today = Calendar.today()
        select(if (today.year == first.year && today.month == first.month) today else first, false)
    }

    private fun select(calendar: Calendar, isClick: Boolean) {
        selectedCalendar = calendar
        showMonth(calendar.year, calendar.month)
        selectListener?.onCalendarSelect(calendar, isClick)
    }

    private fun showMonth(year: Int, month: Int) {
        val changed = year != curYear || month != curMonth
        curYear = year
        curMonth = month
        render()
        if (changed) monthListener?.onMonthChange(year, month)
    }

    /** The 42 days shown: from the Sunday on or before the month's first day. */
    private fun days(): List<Calendar> {
        val c = java.util.Calendar.getInstance().apply { clear(); set(curYear, curMonth - 1, 1) }
        c.add(java.util.Calendar.DATE, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1))
        return List(42) { Calendar.from(c).also { c.add(java.util.Calendar.DATE, 1) } }
    }

    private fun render() {
        val days = days()
        val today = Calendar.today()
        val selectedRow = days.indexOf(selectedCalendar).takeIf { it >= 0 }?.div(7) ?: 0
        days.forEachIndexed { i, day ->
            val cell = cells[i]
            cell.text = day.day.toString()
            val selected = day == selectedCalendar
            cell.setTextColor(when {
                selected -> Color.WHITE
                day.month != curMonth -> Color.LTGRAY
                day == today -> ACCENT
                else -> Color.DKGRAY
            })
            cell.background = if (selected) GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(ACCENT) } else null
        }
        rows.forEachIndexed { r, row ->
            val visibility = if (!weekMode || r == selectedRow) VISIBLE else GONE
            if (row.visibility != visibility) row.visibility = visibility
        }
    }

    private fun cell() = TextView(context).apply { gravity = Gravity.CENTER; textSize = 15f }

    private fun cellParams(heightDp: Int) = LayoutParams(0, (heightDp * resources.displayMetrics.density).toInt(), 1f)

    private companion object {
        val ACCENT = Color.parseColor("#0062FF")
        const val MIN_YEAR = 1901
        const val MAX_YEAR = 2099
    }
}
