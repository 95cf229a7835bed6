package com.caldano.hcpgtgpcx.data.net

import com.caldano.hcpgtgpcx.data.bean.LunarConvert
import com.google.gson.JsonObject
import com.t009508567.base.data.bean.BaseBean
import retrofit2.http.GET
import retrofit2.http.Query

/** The app server's API (RetrofitClient.create()): the calendar's lunar date and fortunes. */
interface AppApi {
    /** The lunar date and the constellation of a day "yyyy-MM-dd". */
    @GET("lunar/convert")
    suspend fun lunarConvert(@Query("date") date: String): BaseBean<LunarConvert>

    /** A constellation's fortune of a day: work, love, money, composite, luckyNumber, luckyColor, luckyDirection, friend. */
    @GET("horoscope")
    suspend fun horoscope(@Query("constellation") constellation: String, @Query("date") date: String): BaseBean<JsonObject>
}
