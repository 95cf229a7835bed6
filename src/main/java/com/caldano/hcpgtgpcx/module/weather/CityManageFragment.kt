/*
 * Shows the saved weather cities in a list and starts their load each time the view is created.
 * One handler takes both the row taps and the taps on each row's delete button. BaseAdapter passes
 * the tapped view along, so the handler can tell the two apart.
 */
package com.caldano.hcpgtgpcx.module.weather

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.WeatherCity2
import com.caldano.hcpgtgpcx.databinding.FragmentCityManageBinding
import com.caldano.hcpgtgpcx.module.city.ClickActionHandler
import com.caldano.hcpgtgpcx.module.city.ListChangeObserver
import com.t009508567.base.base.BaseAdapter
import dagger.hilt.android.AndroidEntryPoint

/** The saved weather cities: pick one, remove one, or add one through the city picker. */
@AndroidEntryPoint
class CityManageFragment : Hilt_CityManageFragment<FragmentCityManageBinding, CityManageViewModel>() {
    private val viewModelLazy = viewModels<CityManageViewModel>()

    override fun getViewModel(): CityManageViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        val handler = ClickActionHandler(8, this)
        binding.rvWCity.adapter = object : BaseAdapter<WeatherCity2>() {
            override fun getLayoutId() = R.layout.item_weather_city
            override fun getListener() = handler
            // Only fl_delete gets its own listener; a tap anywhere else in the row goes to
            // getListener.
            override fun childViewIds() = listOf(R.id.fl_delete)
            override fun childClickListener() = handler

            // A pick changes the rows' selected flags in place, so every row is bound again.
            override fun onCurrentListChanged(previousList: MutableList<WeatherCity2>, currentList: MutableList<WeatherCity2>) =
                notifyDataSetChanged()
        }
        viewModel.cities.observe(viewLifecycleOwner, ListChangeObserver(this, 4))
        // Runs on every view creation, so returning to this page re-reads the saved cities and
        // refreshes their weather.
        viewModel.loadCities()
    }
}
