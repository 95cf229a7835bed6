/*
 * Holds one train query: setArguments copies the cities, the isHigh flag and the date tabs from
 * the arguments, and loadTrains fetches the trains for the selected tab into trainList. When the
 * request fails, the user sees a toast and trainList is emptied.
 */
package com.caldano.hcpgtgpcx.module.train

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.caldano.hcpgtgpcx.data.bean.Train
import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel
import toast.ToastUtil

/** The train list: the query from Home (extras time, dCity, aCity, isHigh), its date tabs and the day's trains. */
class TrainViewModel(application: Application) : MyBaseViewModel(application), TrainQuery {
    override var departureCity = ""
    override var arrivalCity = ""
    override var isHigh = 0
    var tabList: List<TrainTab> = emptyList()
    var selectedIndex = 0

    /** The selected tab, handed to the detail screen. */
    val position: Int get() = selectedIndex

    val trainList = MutableLiveData<List<Train>>()

    fun setArguments(arguments: Bundle?) {
        // Only the first call reads the arguments. Once tabs exist, later calls keep the cities
        // and any tab the user has since picked.
        if (tabList.isNotEmpty()) return
        departureCity = arguments?.getString("dCity").orEmpty()
        arrivalCity = arguments?.getString("aCity").orEmpty()
        isHigh = arguments?.getInt("isHigh") ?: 0
        tabList = TrainTab.window()
        selectedIndex = TrainTab.indexOf(tabList, arguments?.getString("time"))
    }

    fun loadTrains() {
        // Needs setArguments to have run first: while tabList is still empty, the index lookup
        // throws.
        request(LoadTrainListTask(this, tabList[selectedIndex].apiDate, null)).apply {
            onValueChanged = { trains: List<Train> -> trainList.value = trains }
            onError = {
                ToastUtil.show(getApplication<Application>(), "查询车次失败，请稍后重试")
                trainList.value = emptyList()
            }
        }
    }
}
