/*
 * Binds TimeTableResultViewModel to the layout, gives rvTimetable a plain Station adapter, and
 * observes stopStations through a CalendarObserverAdapter that wraps a CalendarActionHandler built
 * with code 11 and this fragment.
 */
package com.caldano.hcpgtgpcx.module.timetable

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.TimeTableBeanResponse
import com.caldano.hcpgtgpcx.databinding.FragmentTimeTableResultBinding
import com.caldano.hcpgtgpcx.module.calendar.CalendarActionHandler
import com.caldano.hcpgtgpcx.module.calendar.CalendarObserverAdapter
import com.t009508567.base.base.BaseAdapter
import dagger.hilt.android.AndroidEntryPoint

/** A train's stops, asked of the open-trains API by the view model from the screen's arguments. */
@AndroidEntryPoint
class TimeTableResultFragment :
    Hilt_TimeTableResultFragment<FragmentTimeTableResultBinding, TimeTableResultViewModel>() {
    private val viewModelLazy = viewModels<TimeTableResultViewModel>()

    override fun getViewModel(): TimeTableResultViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = getViewModel()
        // The adapter defines only its row layout and has no click handling.
        binding.rvTimetable.adapter = object : BaseAdapter<TimeTableBeanResponse.Station>() {
            override fun getLayoutId() = R.layout.item_timetable
        }
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume with a
        // new one.
        getViewModel().stopStations.observe(viewLifecycleOwner, CalendarObserverAdapter(CalendarActionHandler(11, this)))
    }
}
