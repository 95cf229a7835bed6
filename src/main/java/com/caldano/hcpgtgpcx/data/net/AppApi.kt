package com.caldano.hcpgtgpcx.data.net

import com.caldano.hcpgtgpcx.data.bean.LunarConvert
import com.caldano.hcpgtgpcx.data.bean.LunarDetail
import com.google.gson.JsonObject
import com.t009508567.base.data.bean.BaseBean
import retrofit2.http.GET
import retrofit2.http.Query

/** The app server's API (RetrofitClient.create()): the calendar's lunar date and fortunes. */
interface AppApi {
    /** The lunar date and the constellation of a day "yyyy-MM-dd". */
    @GET("lunar/convert")
    suspend fun lunarConvert(@Query("date") date: String): BaseBean<LunarConvert>

    /** The almanac of a day "yyyy-MM-dd": its lunar date, stems and branches, 宜 (Yi) and 忌 (Ji). */
    @GET("lunar/detail")
    suspend fun lunarDetail(@Query("date") date: String): BaseBean<LunarDetail>

    /** A constellation's fortune of a day: work, love, money, composite, luckyNumber, luckyColor, luckyDirection, friend. */
    @GET("horoscope")
    suspend fun horoscope(@Query("constellation") constellation: String, @Query("date") date: String): BaseBean<JsonObject>
}
