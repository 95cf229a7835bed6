/*
 * Builds the high/low text for a saved city from data index 1. It returns the no-data placeholder
 * whenever the passed weather text is that placeholder.
 */
package com.caldano.hcpgtgpcx.module.weather

import com.caldano.hcpgtgpcx.data.bean.WeatherCity2

/**
 * 已添加城市温度范围
 */
suspend fun CityManageViewModel.cityTemperatureRange(city: WeatherCity2, weather: String): String = apiService.getWeather2(city.city).let {
    val high = it.data?.get(1)?.high_temperature ?: "暂未获取到数据"
    val low = it.data?.get(1)?.low_temperature ?: "暂未获取到数据"
    if (weather != "暂未获取到数据") "最高${high}°C  最低${low}°C" else "暂未获取到数据"
}
