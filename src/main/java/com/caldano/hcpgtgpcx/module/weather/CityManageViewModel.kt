/*
 * Keeps the saved weather cities for the city-management page and looks up weather codes.
 * loadCities parses the saved JSON list, shows it sorted at once, then fetches each city's weather
 * in the background and swaps in updated copies. loadCity tries the district as given, then
 * normalized, then the city in the same two forms, and stops at the first name with a non-empty
 * code. A null district leaves just the two city forms.
 */
package com.caldano.hcpgtgpcx.module.weather

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.caldano.hcpgtgpcx.data.bean.WeatherCity2
import com.caldano.hcpgtgpcx.data.net.ApiService
import com.caldano.hcpgtgpcx.data.net.RetrofitClient
import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel
import com.caldano.hcpgtgpcx.module.city.SelectCityViewModel
import com.caldano.hcpgtgpcx.module.home.CityComparator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import database.AppDatabase
import database.CityDao_Impl
import database.read
import prefs.sp

/**
 * The saved weather cities (pref SAVE_CITY) with today's weather; [province], [city] and
 * [district] hold the parts of the city being added.
 */
class CityManageViewModel(val app: Application, private val gson: Gson) : MyBaseViewModel(app) {
    val context: Context get() = app

    val apiService: ApiService =
        RetrofitClient.createService(ApiService::class.java, "http://t.weather.sojson.com/api/weather/")

    private val cityDao = AppDatabase.getInstance(app).cityDao() as CityDao_Impl

    val cityList = MutableLiveData<List<WeatherCity2>>(emptyList())

    val cities: MutableLiveData<List<WeatherCity2>> get() = cityList

    val province = MutableLiveData<String?>()
    val city = MutableLiveData<String?>()
    val district = MutableLiveData<String?>()

    /** Shows the saved cities, then refreshes each one's weather text and temperature range. */
    fun loadCities() {
        val saved = sp(app).getString("SAVE_CITY", "").orEmpty()
        // With nothing saved, the list keeps its current value (empty at first) and no weather is
        // fetched.
        if (saved.isEmpty()) return
        val type = TypeToken.getParameterized(List::class.java, WeatherCity2::class.java).type
        cityList.value = gson.fromJson<List<WeatherCity2>>(saved, type).sortedWith(CityComparator(0))
        // Results are applied by name to the list as it stands when they arrive, so a city with no
        // entry stays unchanged.
        launch {
            // Each city falls back on its own: a failed weather fetch keeps the stored text and
            // the range is still asked for with it, while a failed range keeps the stored tem.
            cityList.value.orEmpty().associate { c ->
                val weather = runCatching { cityWeatherText(c) }.getOrDefault(c.weather)
                c.name to (weather to runCatching { cityTemperatureRange(c, weather) }.getOrDefault(c.tem))
            }
        }.onSuccess { weathers ->
            cityList.value = cityList.value.orEmpty().map { c ->
                weathers[c.name]?.let { (weather, tem) -> c.copy(weather = weather, tem = tem) } ?: c
            }
        }
    }

    /** The weather code of the district, or else of the city, from the city table ("0" if neither is there). */
    fun loadCity(district: String?, cityName: String): String =
        listOfNotNull(district, cityName).flatMap { listOf(it, SelectCityViewModel.normalizeName(it)) }
            .firstNotNullOfOrNull { name ->
                cityDao.db.read("SELECT city_code FROM city WHERE city_name = ? AND city_code != ''", name) { it.getString(0) }
                    .firstOrNull()
            } ?: "0"
}
