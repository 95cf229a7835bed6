package com.caldano.hcpgtgpcx.module.weather

import com.caldano.hcpgtgpcx.data.bean.WeatherCity2

/**
 * 已添加城市天气预报文本
 */
suspend fun CityManageViewModel.cityWeatherText(city: WeatherCity2): String = apiService.getWeather2(city.city).data?.get(1)?.weather ?: "暂未获取到数据"
