/*
 * Checks the rules of the picker and weather-city view models directly on the Robolectric
 * application, without opening any screen. The tests reuse CityJobsTest's companion helpers to
 * seed SAVE_CITY, to settle until background work finishes, and to fetch the weather-2 answer that
 * the expected texts are built from. Tests whose view model calls the server start TestServer
 * first, so the app's client points at it.
 */
package com.caldano.hcpgtgpcx.city

import com.caldano.hcpgtgpcx.AppStart
import com.caldano.hcpgtgpcx.TestServer
import com.caldano.hcpgtgpcx.city.CityJobsTest.Companion.save
import com.caldano.hcpgtgpcx.city.CityJobsTest.Companion.settleUntil
import com.caldano.hcpgtgpcx.city.CityJobsTest.Companion.weather2
import com.caldano.hcpgtgpcx.data.bean.WeatherCity2
import com.caldano.hcpgtgpcx.module.city.SelectCityViewModel
import com.caldano.hcpgtgpcx.module.weather.CityManageViewModel
import com.caldano.hcpgtgpcx.module.weather.addCity
import com.caldano.hcpgtgpcx.module.weather.cityTemperatureRange
import com.caldano.hcpgtgpcx.module.weather.cityWeatherText
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The station picker's and weather cities' rules: search matching, the duplicate check, selected-first order, the city list's weather texts. */
@RunWith(RobolectricTestRunner::class)
class CityRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Builds a city with a fixed code and empty extra fields; only the name and the selected flag
     * matter to these rules.
     */
    private fun city(name: String, selected: Boolean = false) = WeatherCity2(name, 101010100L, selected, "", "")

    @Test
    fun provinceCityDistrictSearchMatchesTermsSuffixFreeAcrossLevels() {
        val vm = SelectCityViewModel(app)
        // search sets results as a side effect, and the value is read right after the call, so the
        // search has to finish before search returns.
        fun find(keyword: String) = vm.search(keyword).let { vm.results.value }
        // Space-separated terms match different levels of one entry: the city 广州 and the district
        // 天河.
        assertEquals(listOf("广东省-广州市-天河区"), find("广州 天河"))
        // Terms may also run together and may leave out their 市 or 区 suffix.
        assertEquals(listOf("北京市-北京市-东城区"), find("北京东城"))
        // A city term on its own matches all of that city's districts, in the data's order.
        assertEquals(listOf("广东省-广州市-越秀区", "广东省-广州市-海珠区", "广东省-广州市-天河区"), find("广州市"))
        assertEquals(emptyList<String>(), find("纽约"))
    }

    @Test
    fun addingACityAlreadyThereOnlyToasts() {
        TestServer.start()
        val vm = CityManageViewModel(app, Gson())
        vm.cityList.value = listOf(city("北京市-北京市-东城区", true))
        // Adding a name that is already in the list only shows the toast and leaves one entry.
        vm.launch { vm.addCity("北京市-北京市-东城区") }
        AppStart.settle()
        assertEquals("城市已添加", ShadowToast.getTextOfLatestToast())
        assertEquals(1, vm.cityList.value!!.size)
        // The new entry is named from the province, city and district values joined with '-',
        // which yields 北京市-北京市-西城区 here.
        vm.province.value = "北京市"; vm.city.value = "北京市"; vm.district.value = "西城区"
        vm.launch { vm.addCity("北京市") }
        // The second add calls the server, so the test settles until the entry appears.
        settleUntil { vm.cityList.value!!.size == 2 }
        assertEquals(listOf("北京市-北京市-东城区", "北京市-北京市-西城区"), vm.cityList.value!!.map { it.name })
    }

    @Test
    fun theSelectedCityComesFirstInTheCityList() {
        TestServer.start()
        val a = city("上海市-上海市-黄浦区"); val b = city("北京市-北京市-东城区", true); val c = city("天津市-天津市-和平区")
        save(a, b, c)
        // loadCities reads SAVE_CITY and puts the selected city first while the others keep their
        // saved order, so a, b, c becomes b, a, c.
        val manage = CityManageViewModel(app, Gson()).apply { loadCities() }
        assertEquals(listOf(b, a, c).map { it.name }, manage.cityList.value!!.map { it.name })
    }

    @Test
    fun cityWeatherTextsAreBuiltFromTheServersAnswer() {
        val vm = CityManageViewModel(app, Gson())
        val day = weather2("天河区")
        runBlocking {
            val tianhe = city("广东省-广州市-天河区")
            assertEquals(day["weather"].asString, vm.cityWeatherText(tianhe))
            // The range text puts two spaces between the highest and the lowest part.
            assertEquals("最高${day["high_temperature"].asString}°C  最低${day["low_temperature"].asString}°C", vm.cityTemperatureRange(tianhe, "晴"))
            val unknown = city("某省-某市-某区")
            // For a name the server does not know, both texts fall back to the no-data
            // placeholder.
            assertEquals(listOf("暂未获取到数据", "暂未获取到数据"), listOf(vm.cityWeatherText(unknown), vm.cityTemperatureRange(unknown, "暂未获取到数据")))
        }
    }
}
