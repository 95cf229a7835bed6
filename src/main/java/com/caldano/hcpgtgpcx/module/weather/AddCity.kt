/*
 * Adds a city to the city list. A name already listed only shows a toast. Otherwise it fetches a
 * code, weather and temperature on the IO dispatcher, publishes the list sorted by
 * CityComparator(1), and saves it as JSON sorted by CityComparator(2).
 */
package com.caldano.hcpgtgpcx.module.weather

import com.caldano.hcpgtgpcx.data.bean.WeatherCity2
import com.caldano.hcpgtgpcx.module.home.CityComparator
import com.caldano.hcpgtgpcx.util.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.sp
import toast.ToastUtil

/**
 * 添加城市
 */
suspend fun CityManageViewModel.addCity(cityName: String) {
    val currentList = mutableListOf<WeatherCity2>()
    // When cityList has no value, the whole block is skipped and nothing is added or saved.
    cityList.value?.apply {
        // The stored name is "province-city-district" only when all three selections are set;
        // otherwise it is cityName. Lookups always use cityName.
        val addCityName = if (province.value != null && city.value != null && district.value != null) "${province.value}-${city.value}-${district.value}" else cityName
        if (any { it.name == addCityName }) {
            ToastUtil.showToast(context, "城市已添加").apply {
                // This return exits addCity itself, so a duplicate triggers no lookups.
                return
            }
        }
        val code = withContext(Dispatchers.IO) {
            loadCity(district.value, cityName)
        }
        val weather = withContext(Dispatchers.IO) {
            apiService.getWeather2(cityName).data?.get(1)?.weather ?: "暂未获取到数据"
        }
        val temperature = withContext(Dispatchers.IO) {
            apiService.getWeather2(cityName).let {
                val high = it.data?.get(1)?.high_temperature ?: "暂未获取到数据"
                val low = it.data?.get(1)?.low_temperature ?: "暂未获取到数据"
                if (weather != "暂未获取到数据") "最高${high}°C  最低${low}°C" else "暂未获取到数据"
            }
        }
        currentList.add(WeatherCity2(addCityName, code.toLong(), false, weather, temperature))
        currentList.addAll(this)
        cityList.value = currentList.sortedWith(CityComparator(1))
        val sharedPreferences = context.sp().edit()
        sharedPreferences.putString("SAVE_CITY", JsonUtils.toJson(currentList.sortedWith(CityComparator(2))))
        sharedPreferences.apply()
    }
}
