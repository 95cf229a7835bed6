/*
 * Prepares the timetable query screen: the station names come from saved preferences, today's date
 * goes into the view model and the date view, and a history adapter is fed from historyList
 * through ListChangeObserver before refreshHistory runs. A city picked elsewhere returns through
 * onActivityResult, which routes it by INTENT_SELECT_FLAG to updateDepartureCity or
 * updateArrivalCity. Those two keep a shifted station view in place as its text length changes,
 * estimating its width per character.
 */
package com.caldano.hcpgtgpcx.module.timetable

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.TimetableQueryHistory
import com.caldano.hcpgtgpcx.databinding.FragmentTimeTableBinding
import com.caldano.hcpgtgpcx.module.city.ClickActionHandler
import com.caldano.hcpgtgpcx.module.city.ListChangeObserver
import com.t009508567.base.base.BaseAdapter
import dagger.hilt.android.AndroidEntryPoint
import prefs.SharedPrefsHelper
import java.text.SimpleDateFormat
import java.util.Date

/** The timetable query: a train number on a day between two stations, and the past queries. */
@AndroidEntryPoint
class TimeTableFragment : Hilt_TimeTableFragment<FragmentTimeTableBinding, TimeTableViewModel>() {
    private val viewModelLazy = viewModels<TimeTableViewModel>()

    override fun getViewModel(): TimeTableViewModel = viewModelLazy.value

    /**
     * Returns the same instance as getViewModel.
     */
    fun getTimeTableViewModel(): TimeTableViewModel = getViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = getViewModel()
        binding.page = this
        binding.viewModel = model
        val prefs = SharedPrefsHelper.getPrefs(requireContext())
        // Stored names win; the defaults show only when a key has never been saved.
        binding.tvDepartureCity.text = prefs.getString("Timetable_Departure_City", "北京")
        binding.tvArrivalCity.text = prefs.getString("Timetable_Arrival_City", "上海")
        // startDate keeps today and endDate the date picked, both as yyyy-M-d.
        val today = SimpleDateFormat("yyyy-M-d").format(Date())
        model.startDate = today
        model.endDate = today
        // For example, March 5 shows as 3月5日; both formats use the device's default locale.
        binding.tvTime.text = SimpleDateFormat("M月d日").format(Date())
        binding.rvHistory.adapter = object : BaseAdapter<TimetableQueryHistory>() {
            override fun getLayoutId() = R.layout.item_timetable_history
        }.apply { clickListener = ClickActionHandler(5, this@TimeTableFragment) }
        // The observer is registered before refreshHistory runs so the refreshed list reaches it,
        // and it stops with the view lifecycle.
        model.historyList.observe(viewLifecycleOwner, ListChangeObserver(this, 2))
        model.refreshHistory()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves both views unchanged.
        if (resultCode != Activity.RESULT_OK) return
        val city = data?.getStringExtra("INTENT_SELECT_CITY")
        // Flag 0 means departure; a missing flag defaults to 1 and so updates arrival, and a null
        // city blanks the chosen view.
        if (data?.getIntExtra("INTENT_SELECT_FLAG", 1) == 0) updateDepartureCity(city) else updateArrivalCity(city)
    }

    fun updateDepartureCity(city: String?) {
        val originalWidth = binding.tvDepartureCity.width
        // Width and character count are read before the new text is set; the length > 0 test below
        // avoids a division by zero.
        val length = binding.tvDepartureCity.text.length
        binding.tvDepartureCity.text = city
        // While swapped, the departure view stays right-aligned: it moves left by its growth.
        if (binding.tvDepartureCity.translationX > 0 && length > 0) {
            // Integer division gives the width per character. Example: a width of 200 over 4
            // characters gives 50, and a 6-character city gives 50 × 6 − 200 = 100, so
            // translationX drops by 100; a null city counts as 2 characters.
            binding.tvDepartureCity.translationX -= originalWidth / length * (city?.length ?: 2) - originalWidth
        }
    }

    fun updateArrivalCity(city: String?) {
        val originalWidth = binding.tvArrivalCity.width
        val length = binding.tvArrivalCity.text.length
        binding.tvArrivalCity.text = city
        if (binding.tvArrivalCity.translationX < 0 && length > 0) {
            // Mirror of the departure case: a view shifted left moves right by its growth, e.g. a
            // width of 120 over 2 characters and a 3-character city raise translationX by 60.
            binding.tvArrivalCity.translationX += originalWidth / length * (city?.length ?: 2) - originalWidth
        }
    }
}
