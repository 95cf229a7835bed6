/*
 * Drives the calendar screen: it wires the calendar widget's month-change and date-select
 * callbacks into CalendarViewModel.selectedCalendar, which the data-bound layout reads through vm
 * and page. A shared ClickUtil.eventLiveData() carries two commands: 0 shrinks the calendar layout
 * and 1 opens the year picker. The fold and pick-year buttons post to that stream rather than
 * acting directly. On creation the fragment seeds the title and selected date from today, then
 * fills the fortune list and star view with random ratings.
 */
package com.caldano.hcpgtgpcx.module.calendar

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import calendarwidget.CalendarSelectListener
import calendarwidget.MonthChangeListener
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.adapter.LuckStarAdapter
import com.caldano.hcpgtgpcx.data.bean.LuckStarBean
import com.caldano.hcpgtgpcx.databinding.FragmentCalendarBinding
import com.haibin.calendarview.Calendar
import com.t009508567.base.util.ClickUtil
import com.t009508567.base.util.UserInfoManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarFragment : Hilt_CalendarFragment<FragmentCalendarBinding>(), View.OnClickListener, CalendarSelectListener, MonthChangeListener {

    val viewModel by viewModels<CalendarViewModel>()

    override fun onClick(v: View) {
        when (v.id) {
            // Both the month title and the day label open the year picker at the year of the date
            // currently selected in the widget.
            R.id.current_month, R.id.year_day -> binding.calendarView.showYearSelectLayout(binding.calendarView.selectedCalendar.year)
        }
    }

    override fun onCalendarSelected(calendar: Calendar, isClick: Boolean) {
        viewModel.selectedCalendar.value = calendar
        // Only a user click closes the year picker, so a programmatic selection leaves it as it
        // was.
        if (isClick) binding.calendarView.closeYearSelectLayout()
    }

    override fun updateMonthTitle(year: Int, month: Int) {
        // Expects a 1-based month, which is why callers add one to java.util.Calendar.MONTH; year
        // and month are printed unpadded.
        binding.currentMonth.text = String.format("%d年%d月", year, month)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.page = this
        // The observer is registered before the buttons that post 0 or 1, and it is tied to the
        // view lifecycle, so it stops when the view is destroyed; other values are ignored.
        ClickUtil.eventLiveData().observe(viewLifecycleOwner) {
            when (it) {
                0 -> binding.calendarLayout.shrink()
                1 -> binding.calendarView.showYearSelectLayout(binding.calendarView.selectedCalendar.year)
            }
        }
        view.findViewById<View>(R.id.tv_fold)?.setOnClickListener {
            // The fold button flags the view model as well as shrinking the layout through the
            // shared event stream.
            viewModel.isWeak.value = true
            ClickUtil.eventLiveData().value = 0
        }
        view.findViewById<View>(R.id.tv_pick_year)?.setOnClickListener { ClickUtil.eventLiveData().value = 1 }
        // User info is observed with the view lifecycle owner, so updates arrive only while the
        // view is alive.
        UserInfoManager.getUserInfo().observe(viewLifecycleOwner, CalendarObserverAdapter(CalendarActionHandler(0, this)))
        val calendarView = binding.calendarView
        val calendar = java.util.Calendar.getInstance()
        calendarView.setOnMonthChangeListener(this)
        calendarView.setOnCalendarSelectListener(this)
        updateMonthTitle(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1)
        // Seeds the view model with today's date before the user picks anything. isClick is false,
        // so calendarView.closeYearSelectLayout() is not called here.
        onCalendarSelected(
            Calendar().apply {
                // A fresh instance is taken here; the +1 converts java.util.Calendar's zero-based
                // MONTH to the 1 to 12 numbering used for the title.
                val calendar = java.util.Calendar.getInstance()
                year = calendar.get(java.util.Calendar.YEAR)
                month = calendar.get(java.util.Calendar.MONTH) + 1
                day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
            },
            false
        )
        binding.calendarLayout.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val newVal = Rect()
            newVal.set(left, top, right, bottom)
            val oldVal = Rect()
            oldVal.set(oldLeft, oldTop, oldRight, oldBottom)
            val calendarLayout = binding.calendarLayout
            // Compare old and new bounds so calendarLayout.updateMonthView() runs only when the layout's
            // size or position actually changed, not on every layout pass.
            if (newVal != oldVal) {
                calendarLayout.updateMonthView()
            }
        }
        // Each rating is a random float in [0, 6), so it is regenerated every time the view is
        // created.
        val starList = mutableListOf<LuckStarBean>(
            LuckStarBean("爱情运势", (Math.random() * 6).toFloat()),
            LuckStarBean("事业运势", (Math.random() * 6).toFloat()),
            LuckStarBean("财富运势", (Math.random() * 6).toFloat())
        )
        val adapter = LuckStarAdapter(requireActivity(), starList)
        // The layout manager is set only if none exists yet, so one declared in the layout file is
        // kept.
        if (binding.rvLuckStar.layoutManager == null) binding.rvLuckStar.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLuckStar.adapter = adapter
        binding.starView.touchEnabled = false
        // toInt truncates the random value, giving a whole-star rating from 0 to 5.
        binding.starView.rating = (Math.random() * 6).toInt()
    }
}
