/*
 * Weather models: a Room entity that is also read from JSON, the saved city with derived names, a
 * banner row, and the two weather API envelopes.
 */
package com.caldano.hcpgtgpcx.data.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/** A weather city of assets/city/city.json (and of the Room table city): its weather code and its parent. */
@Entity(tableName = "city")
data class City(
    @PrimaryKey val id: Int,
    val pid: Int,
    @SerializedName("city_code") @ColumnInfo(name = "city_code") val cityCode: String,
    @SerializedName("city_name") @ColumnInfo(name = "city_name") val cityName: String
)

/**
 * A saved weather city (pref SAVE_CITY, as JSON). [name] is "province-city-district";
 * [address] is the name as shown and [city] the place the weather-2 API is asked for.
 */
data class WeatherCity2(val name: String, val code: Long, var selected: Boolean, val weather: String, val tem: String) {
    /**
     * Example: "Beijing-Beijing-Chaoyang" splits into three parts, distinct drops the repeat, and
     * the join gives "BeijingChaoyang". address and city are getters with no backing field, so
     * they are not written into the saved JSON.
     */
    val address: String get() = name.split("-").distinct().joinToString("")
    /**
     * For the same name this gives "Chaoyang"; a name with no "-" is returned whole.
     */
    val city: String get() = name.substringAfterLast("-")
}

/** One page of the home weather banner. */
data class WeatherBannerItem(
    val address: String, val temperature: String, val climate: String,
    val wind: String, val sunriseSunset: String, val iconRes: Int
) {
    val weatherString: String? get() = climate
}

/** Weather API 1 (by city code): the current temperature and the forecast, today first. */
data class WeatherResponse(val status: Int, val message: String?, val data: Data?) {
    /**
     * wendu is the only non-null reading; shidu and forecast may be absent.
     */
    data class Data(val wendu: String, val shidu: String?, val forecast: List<Forecast>?)
    data class Forecast(val ymd: String, val week: String, val type: String, val fx: String, val fl: String, val high: String, val low: String)
}

/** Weather API 2 (by city name): days from yesterday on, so index 1 is today. */
data class Weather2Response(val code: Int, val message: String?, val data: List<Day>?) {
    data class Day(val date: String, val weather: String?, val high_temperature: String?, val low_temperature: String?)
}
