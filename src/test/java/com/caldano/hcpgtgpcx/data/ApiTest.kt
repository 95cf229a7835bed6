package com.caldano.hcpgtgpcx.data

import android.app.Application
import com.caldano.hcpgtgpcx.TestServer
import com.caldano.hcpgtgpcx.data.bean.StationRequest
import com.caldano.hcpgtgpcx.data.net.ApiService
import com.caldano.hcpgtgpcx.data.net.RetrofitClient
import com.caldano.hcpgtgpcx.data.net.TianxiapiaoApi
import com.google.gson.Gson
import crypto.Sha512Util
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiTest {
    private val today = LocalDate.now(ZoneId.of("Asia/Shanghai")).toString()

    @Test
    fun weatherByCodeIsTheServersWeatherOfThatCity() = runBlocking {
        TestServer.start()
        // As HomeViewModel makes it, with the literal base URL.
        val api = RetrofitClient.createService(ApiService::class.java, "http://t.weather.sojson.com/api/weather/")
        val beijing = api.getWeather1("101010100").data!!.forecast!!.first()
        val byName = api.getWeather2("北京市-北京市-东城区").data!![1]
        assertEquals(today, beijing.ymd)
        assertEquals("高温 ${byName.high_temperature}℃", beijing.high)
        assertEquals("低温 ${byName.low_temperature}℃", beijing.low)
        assertEquals(byName.weather, beijing.type)
        assertNull(api.getWeather1("999").data)
    }

    @Test
    fun trainsBetweenStationsNeedTheRightSignature() = runBlocking {
        TestServer.start()
        val api = RetrofitClient.createService(TianxiapiaoApi::class.java, "https://open.tianxiapiao.cn/api/open-trains/")
        val data = Gson().toJson(StationRequest("北京", "上海", today))
        val trains = api.getTrainList(data, Sha512Util.sha512(data + "YOUR_SIGN_KEY")).data.trains
        assertEquals(listOf("G101", "G1", "T109", "D701"), trains.map { it.trainNo })
        assertEquals("4小时28分", trains[1].takeTimeFormat)
        assertEquals(553.5, trains[1].tickets.first { it.seatName == "二等座" }.price, 0.0)
        val refused = runCatching { api.getTrainList(data, Sha512Util.sha512(data + "another key")) }.exceptionOrNull()
        assertTrue(refused is HttpException && refused.code() == 403)
    }
}
