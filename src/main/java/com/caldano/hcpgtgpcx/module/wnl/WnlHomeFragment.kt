/*
 * Binds the calendar page. Selecting a day stores it in the view model, whose dayInfo then loads
 * the almanac shown in the included lunar layout. Month changes rewrite the title.
 */
package com.caldano.hcpgtgpcx.module.wnl

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import calendarwidget.CalendarSelectListener
import calendarwidget.MonthChangeListener
import com.caldano.hcpgtgpcx.databinding.FragmentWnlBinding
import com.caldano.hcpgtgpcx.databinding.IncludeLunarDetailBinding
import com.caldano.hcpgtgpcx.module.calendar.CalendarActionHandler
import com.haibin.calendarview.Calendar
import dagger.hilt.android.AndroidEntryPoint

/** The perpetual-calendar home: a month view and the selected day's almanac. */
@AndroidEntryPoint
class WnlHomeFragment : Hilt_WnlHomeFragment<FragmentWnlBinding>(), CalendarSelectListener, MonthChangeListener {
    val viewModel by viewModels<WnlHomeViewModel>()

    override fun onCalendarSelected(calendar: Calendar, isClick: Boolean) {
        // Writing selectedCalendar makes dayInfo switch to a load for this day.
        viewModel.selectedCalendar.value = calendar
        // Uses %d, so month and day are not zero-padded here, unlike the request date in
        // LoadDayInfoTask.
        binding.selectedDay.text = String.format("%d年%d月%d日", calendar.year, calendar.month, calendar.day)
    }

    override fun updateMonthTitle(year: Int, month: Int) {
        binding.currentMonth.text = String.format("%d年%d月", year, month)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.page = this
        val lunar = IncludeLunarDetailBinding.inflate(layoutInflater, binding.homeLunar, true)
        // Without a lifecycle owner, the included binding would not follow LiveData in its layout
        // expressions.
        lunar.lifecycleOwner = viewLifecycleOwner
        viewModel.dayInfo.observe(viewLifecycleOwner) { lunar.lunar = it }
        binding.backToday.setOnClickListener { binding.calendarView.scrollToCurrent() }
        CalendarActionHandler(13, this)(null)
    }
}
