/*
 * Loads the saved weather cities from preferences and, when none are stored, stores one default
 * city. It then publishes the sorted list, its size and a zero count. It must run on the main
 * thread, since it sets LiveData values directly. It then launches a separate coroutine in
 * viewModelScope that fetches weather per city on the IO dispatcher and posts a map keyed by city
 * code. The function returns without waiting for those requests.
 */
package com.caldano.hcpgtgpcx.module.home

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.WeatherBannerItem
import com.caldano.hcpgtgpcx.data.bean.WeatherCity2
import com.caldano.hcpgtgpcx.module.weather.WeatherIconMap
import com.caldano.hcpgtgpcx.util.JsonUtils
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.sp

internal suspend fun HomeViewModel.loadSavedCities() {
    val savedCities = ArrayList<WeatherCity2>()
    // A missing or empty SAVE_CITY value takes the default branch; otherwise the stored JSON is
    // parsed as a list of WeatherCity2.
    val myCities = sp(application).getString("SAVE_CITY", "") ?: ""
    if (myCities.isNotEmpty()) {
        val type = TypeToken.getParameterized(List::class.java, WeatherCity2::class.java).type
        val parsed = gson.fromJson<List<WeatherCity2>>(myCities, type)
        savedCities.addAll(parsed)
    } else {
        val defaultCity = WeatherCity2("北京市-北京市-东城区", 101010100L, true, "暂未获取数据", "暂未获取数据")
        savedCities.add(defaultCity)

        // The default is written back, so later loads take the parse branch.
        val spe = sp(application).edit()
        val json = JsonUtils.toJson(savedCities)
        spe.putString("SAVE_CITY", json)
        spe.apply()
    }

    savedCities.sortWith(CityComparator())
    historyLiveData.value = savedCities
    tabLiveData.value = savedCities.size
    countLiveData.value = 0

    viewModelScope.launch(Dispatchers.Main) {
        // 在 Main 线程启动协程，然后在 IO 线程执行网络请求
        withContext(Dispatchers.IO) {
            val weatherData = mutableMapOf<Long, WeatherBannerItem>()
            for (city in savedCities) {
                // Cities with a code of zero or less get no request and no entry in the posted
                // map.
                if (city.code <= 0) {
                    continue
                }

                try {
                    // 使用 code 来获取天气数据，而不是 name
                    val weatherResponse = apiService.getWeather1(city.code.toString())
                    if (weatherResponse.data == null) {
                        Log.w("HomeViewModel", "No weather data in response for ${city.name}")
                        continue
                    }
                    val data = weatherResponse.data
                    // Only the first forecast entry is used. A null forecast gives null and a
                    // warning, while an empty list throws and is caught below.
                    val today = data.forecast?.get(0)
                    if (today != null) {
                        // A blank wendu shows "--°C"; for example, "23" becomes "23°C".
                        val temperature = if (data.wendu.isBlank()) {
                            "--°C"
                        } else {
                            "${data.wendu}°C"
                        }
                        weatherData[city.code] = WeatherBannerItem(
                            address = city.address,
                            temperature = temperature,
                            climate = today.type,
                            wind = "${today.fx} ${today.fl}",
                            sunriseSunset = "${today.low} ~ ${today.high}",
                            iconRes = WeatherIconMap.icons[today.type] ?: R.drawable.w_qing // 默认图标
                        )
                        Log.d("HomeViewModel", "Successfully loaded weather for ${city.name}")
                    } else {
                        Log.w("HomeViewModel", "No forecast data for ${city.name}")
                    }
                } catch (e: Throwable) {
                    // Cancellation is rethrown so the coroutine stops; any other failure only
                    // skips that city.
                    if (e is CancellationException) throw e
                    // 单个城市请求失败时跳过，继续加载其余城市
                    Log.w("HomeViewModel", "Weather failed for ${city.name}", e)
                }
            }
            // The map is posted once after the loop, so observers get all loaded cities together,
            // or an empty map if every request fails.
            mapLiveData.postValue(weatherData)
        }
    }
}
