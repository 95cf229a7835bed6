/*
 * State for the station picker screen. The station DAO is taken from the app database at
 * construction, and other classes read cityDao and app to import and load stations.
 */
package com.caldano.hcpgtgpcx.module.city

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.caldano.hcpgtgpcx.data.bean.City2
import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel
import database.AppDatabase

/** The station picker: the stations shown, the search mode and the index letter picked. */
class SelectCity2ViewModel(val app: Application) : MyBaseViewModel(app) {
    val cityDao = AppDatabase.getInstance(app).city2Dao()

    val isSearchMode = MutableLiveData(false)

    val cityList = MutableLiveData<MutableList<City2>>(mutableListOf())

    val currentLetter = MutableLiveData("")

    /**
     * The same LiveData object as currentLetter, so a write through either name is seen through
     * both.
     */
    val selectedLetter: MutableLiveData<String> get() = currentLetter

    val hotCities = listOf("北京", "上海", "广州", "深圳", "天津", "南京", "杭州", "武汉", "西安", "郑州", "济南", "长沙")

    /**
     * The index letters leave out I, O, U and V.
     */
    val letters = "ABCDEFGHJKLMNPQRSTWXYZ".map { it.toString() }
}
