package com.caldano.hcpgtgpcx.util

import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker
import lunar.LunarDate
import lunardata.LunarConstants
import utils.AppContext
import java.util.Date

/** Wheels of a lunar date: year (1900-2100), month (a leap month after its month) and day. */
class LuanDateWheelLayout(context: Context) : LinearLayout(context) {
    private val yearWheel = NumberPicker(context)
    private val monthWheel = NumberPicker(context)
    private val dayWheel = NumberPicker(context)

    val lunarYear: Int get() = yearWheel.value
    /** The month 1..12, and whether it is the year's leap month. */
    val lunarMonth: Int get() = months(lunarYear)[monthWheel.value].first
    val isLeapMonth: Boolean get() = months(lunarYear)[monthWheel.value].second
    val lunarDay: Int get() = dayWheel.value

    init {
        listOf(yearWheel, monthWheel, dayWheel).forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
        yearWheel.minValue = LunarConstants.BASE_YEAR
        yearWheel.maxValue = LunarConstants.BASE_YEAR + LunarConstants.lunarInfo.size - 1
        yearWheel.setOnValueChangedListener { _, _, _ -> refresh() }
        monthWheel.setOnValueChangedListener { _, _, _ -> refresh() }
    }

    /** Turns the wheels to a lunar date. */
    fun setLunarDate(year: Int, month: Int, leap: Boolean, day: Int) {
        yearWheel.value = year
        refresh()
        monthWheel.value = months(year).indexOf(month to leap).coerceAtLeast(0)
        refresh()
        dayWheel.value = day
    }

    private fun months(year: Int) = (1..12).flatMap { if (it == LunarDate.leapMonth(year)) listOf(it to false, it to true) else listOf(it to false) }

    private fun refresh() {
        val months = months(lunarYear)
        monthWheel.displayedValues = null
        monthWheel.minValue = 0
        monthWheel.maxValue = months.size - 1
        monthWheel.displayedValues = months.map { (m, leap) -> (if (leap) "闰" else "") + LunarConstants.monthNames[m - 1] + "月" }.toTypedArray()
        val days = if (isLeapMonth) LunarDate.leapDays(lunarYear) else LunarDate.monthDays(lunarYear, lunarMonth)
        dayWheel.displayedValues = null
        dayWheel.minValue = 1
        dayWheel.maxValue = days
        dayWheel.displayedValues = LunarConstants.lunarMonths.take(days).toTypedArray()
    }

    companion object {
        /** Wheels at today's lunar date. */
        @JvmStatic
        fun createDefault(): LuanDateWheelLayout = LuanDateWheelLayout(AppContext.get()).apply {
            val today = LunarDate(Date())
            setLunarDate(today.year, today.month, today.isLeap, today.day)
        }
    }
}
