/*
 * Serves as the callback for HomeFragment's observers. Kinds 0 and 1 join two LiveData values, the
 * history rows and the weather map, and build the weather banner only once both have a value, so
 * whichever arrives second triggers it. Other kinds read the two city labels, save them to query
 * history and open the train search.
 */
package com.caldano.hcpgtgpcx.module.home

import com.caldano.hcpgtgpcx.data.bean.WeatherBannerItem
import com.caldano.hcpgtgpcx.data.bean.WeatherCity2
import app.util.CommonUtils.openTrainFragment

class HomeLiveDataHandler(private val fragment: HomeFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val rows = arg as List<WeatherCity2>
                // Returns without drawing until the map has loaded; the map observer (kind 1) then
                // builds the banner.
                val map = fragment.viewModel.mapLiveData.value ?: return
                fragment.setupWeatherBanner(rows, map)
            }

            1 -> {
                val weatherMap = arg as Map<Long, WeatherBannerItem>
                // Mirror of kind 0: the weather map waits for historyLiveData.
                val rows = fragment.viewModel.historyLiveData.value ?: return
                fragment.setupWeatherBanner(rows, weatherMap)
            }

            else -> {
                val b = fragment.binding
                // The cbOnlyHigh state is passed as 1 when checked, else 0.
                val cbOnlyHighChecked = if (b.cbOnlyHigh.isChecked) 1 else 0
                // A positive translationX on the departure label means the cities are swapped on
                // screen, so the arrival text is passed as the origin and the departure text as
                // the destination.
                if (b.tvDepartureCity.translationX > 0) {
                    // History is saved before navigating, in the same order the search uses.
                    fragment.viewModel.saveQueryHistory(
                        b.tvArrivalCity.text.toString(),
                        b.tvDepartureCity.text.toString()
                    )
                    openTrainFragment(
                        fragment, fragment.viewModel.endDate,
                        b.tvArrivalCity.text.toString(),
                        b.tvDepartureCity.text.toString(),
                        cbOnlyHighChecked
                    )
                } else {
                    fragment.viewModel.saveQueryHistory(
                        b.tvDepartureCity.text.toString(),
                        b.tvArrivalCity.text.toString()
                    )
                    openTrainFragment(
                        fragment, fragment.viewModel.endDate,
                        b.tvDepartureCity.text.toString(),
                        b.tvArrivalCity.text.toString(),
                        cbOnlyHighChecked
                    )
                }
            }
        }
    }
}
