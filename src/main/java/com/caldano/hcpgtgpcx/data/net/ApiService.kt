/*
 * Declares the two weather calls as suspend functions, and Retrofit hands back the parsed bodies.
 * getWeather1 resolves its path against the base URL. getWeather2 always goes to its own absolute
 * URL.
 */
package com.caldano.hcpgtgpcx.data.net

import com.caldano.hcpgtgpcx.data.bean.Weather2Response
import com.caldano.hcpgtgpcx.data.bean.WeatherResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The weather APIs, made with the weather-1 base URL "http://t.weather.sojson.com/api/weather/". */
interface ApiService {
    /** Weather by city code, e.g. "101010100". */
    @GET("city/{code}")
    suspend fun getWeather1(@Path("code") code: String): WeatherResponse

    /** Weather by the name of a province, city or district (its own host, whatever the base URL). */
    @GET(WEATHER2_URL)
    suspend fun getWeather2(@Query("city") cityName: String): Weather2Response

    companion object {
        const val WEATHER2_URL = "https://weather.example.com/weather2/forecast"
    }
}
