/*
 * Robolectric tests that drive the station picker, the home weather banner and weather-city
 * management from a launched MainActivity. Expected texts are built from the replacement server's
 * JSON and from the SAVE_CITY preference rather than written as fixed values. The companion holds
 * the shared helpers: finding a fragment in an activity, finding rows and views by text, settling
 * until a condition holds, fetching server JSON directly, and reading or writing SAVE_CITY as a
 * JSON array. Robolectric does not deliver an activity result on its own, so each test finishes a
 * pick and then passes the picker's result back to its caller with receiveResult.
 */
package com.caldano.hcpgtgpcx.city

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caldano.hcpgtgpcx.AppStart
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.TestServer
import com.caldano.hcpgtgpcx.data.bean.City2
import com.caldano.hcpgtgpcx.data.bean.WeatherCity2
import com.caldano.hcpgtgpcx.module.city.SelectCity2Fragment
import com.caldano.hcpgtgpcx.module.city.SelectCityFragment
import com.caldano.hcpgtgpcx.module.home.HomeFragment
import com.caldano.hcpgtgpcx.module.weather.CityManageFragment
import com.caldano.hcpgtgpcx.module.weather.WeatherIconMap
import com.caldano.hcpgtgpcx.util.JsonUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import prefs.sp
import java.net.URL
import java.net.URLEncoder

/** The station picker, the weather banner and weather city management, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class CityJobsTest {
    @Test
    fun homeFieldOpensTheSeededStationPickerWhosePickGoesBack() {
        val main = AppStart.launch()
        val home = main.page<HomeFragment>()
        home.binding().tvDepartureCity.performClick()
        val picker = AppStart.next(main)
        val b = picker.page<SelectCity2Fragment>().binding
        // The station list fills in the background, so the test settles until the adapter has rows
        // before counting them.
        settleUntil { b.rvCity.adapter!!.itemCount > 0 }
        // Counts the non-blank pieces between '@' separators in the station asset file; the picker
        // must show exactly one row per piece.
        val records = picker.assets.open("12306_station.txt").reader().readText().split("@").count { it.isNotBlank() }
        assertEquals(records, b.rvCity.adapter!!.itemCount)
        assertTrue(AppStart.texts(b.rvHotCity).contains("上海") && AppStart.texts(b.rvLetter).contains("N"))
        b.etCity.setText("南京")
        b.tvSearch.performClick()
        AppStart.settle()
        // The search narrows the list to the two matching stations, in the adapter's order.
        assertEquals(listOf("南京", "南京南"), b.rvCity.stations().map { it.name })
        b.etCity.setText("纽约")
        b.tvSearch.performClick()
        AppStart.settle()
        // A search with no match leaves only the empty-state text in tvEmpty.
        assertEquals(listOf("未找到匹配的城市"), AppStart.texts(b.tvEmpty))
        // Tapping a letter in the index lists the stations under that letter; the names are sorted
        // before comparing, so the adapter's order does not matter here.
        b.rvLetter.row("X").performClick()
        AppStart.settle()
        assertEquals(listOf("徐州东", "西安北"), b.rvCity.stations().map { it.name }.sorted())
        b.rvCity.row("徐州东").performClick()
        // Hands the picker's result code and intent back to main for the request main started, so
        // the home fragment can fill in the field.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("徐州东", home.binding().tvDepartureCity.text.toString())
        // Only the departure field changes; the arrival field keeps its default.
        assertEquals("上海", home.binding().tvArrivalCity.text.toString())
    }

    @Test
    fun homeBannerShowsEachSavedCityWithTheServersWeatherAndDots() {
        // Seeds two saved cities before launch, with Beijing marked as selected; the banner is
        // expected to list Beijing first even though it was saved second.
        save(WeatherCity2("上海市-上海市-黄浦区", 101020100L, false, "", ""), WeatherCity2("北京市-北京市-东城区", 101010100L, true, "", ""))
        val home = AppStart.launch().page<HomeFragment>()
        // Waits until the view model holds weather for both saved cities.
        settleUntil { home.viewModel().mapLiveData.value!!.size == 2 }
        val adapter = home.weatherAdapter!!
        // The shown address drops the '-' separators and the repeated city level, e.g. 北京市-北京市-东城区
        // becomes 北京市东城区.
        assertEquals(listOf("北京市东城区", "上海市黄浦区"), (0 until adapter.realCount).map { adapter.getData(it).address })
        for (i in 0 until adapter.realCount) {
            val city = adapter.getData(i)
            // Fetches the same server answer the app used, so the expected texts follow whatever
            // the server returns.
            val data = server("api/weather/city/${city.code}")["data"].asJsonObject
            val today = data["forecast"].asJsonArray[0].asJsonObject
            fun t(key: String) = today[key].asString
            // Creates and binds one page per city by hand, so every city's page can be checked and
            // not only the page the banner shows.
            val page = adapter.onCreateHolder(home.binding().weatherBanner, 0).also { adapter.onBindView(it, city, i, 2) }.binding
            // The temperature gets °C appended, the wind joins direction and force with a space,
            // and the range is "low ~ high" from today's forecast entry.
            assertEquals(listOf(city.address, "${data["wendu"].asString}°C", t("type"), "${t("fx")} ${t("fl")}", "${t("low")} ~ ${t("high")}"),
                listOf(page.tvCity, page.tvTem, page.tvWeather, page.tvWind, page.tvHighLow).map { it.text.toString() })
            // The icon is looked up by the part of the weather type before any '转'; when the map
            // has no entry, R.drawable.w_qing is expected.
            val icon = WeatherIconMap.icons[t("type").substringBefore("转")] ?: R.drawable.w_qing
            // Compares constantState because the view holds its own drawable instance of the same
            // resource.
            assertEquals(home.requireContext().getDrawable(icon)!!.constantState, page.ivWeather.drawable.constantState)
        }
        // One indicator dot per saved city.
        assertEquals(2, home.binding().llIndicator.childCount)
    }

    @Test
    fun bannerTapOpensCityManagementThatAddsThroughThePickerChoosesAndRemoves() {
        val main = AppStart.launch()
        // Taps the first view in the banner's tree, the banner itself included, that has a click
        // listener.
        clickable(main.page<HomeFragment>().binding().weatherBanner)!!.performClick()
        val manage = AppStart.next(main)
        val list = manage.page<CityManageFragment>().binding.rvWCity
        // Beijing's weather from the weather-2 server; the range text puts two spaces between the
        // highest and the lowest part.
        val beijing = weather2("东城区")
        val range = "最高${beijing["high_temperature"].asString}°C  最低${beijing["low_temperature"].asString}°C"
        settleUntil { range in AppStart.texts(list) }
        // The first row shows the address, the current-city tag for the selected city, the weather
        // and the range.
        assertEquals(listOf("北京市东城区", "当前", beijing["weather"].asString, range), AppStart.texts(list).take(4))
        // Adds the same district twice: the first pass saves it and the second only shows the
        // already-added toast, so the saved list holds two cities after each pass.
        repeat(2) {
            byText(manage.window.decorView, "添加城市").performClick()
            val picker = AppStart.next(manage)
            val b = picker.page<SelectCityFragment>().binding
            b.etCity.setText("广州 天河")
            b.tvSearch.performClick()
            AppStart.settle()
            b.rvCity.row("广东省-广州市-天河区").performClick()
            shadowOf(manage).receiveResult(shadowOf(manage).nextStartedActivityForResult.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            settleUntil { saved().size == 2 }
        }
        assertEquals("城市已添加", ShadowToast.getTextOfLatestToast())
        val day = weather2("天河区")
        val added = saved().single { it.name == "广东省-广州市-天河区" }
        // The added city stores the server's weather text and the code the app resolved for that
        // district.
        assertEquals(listOf(day["weather"].asString, "101280101"), listOf(added.weather, added.code.toString()))
        list.row("广东省广州市天河区").performClick()
        // Tapping a row selects that city, deselects the other one and moves the selected city to
        // the front of the saved list.
        assertEquals(listOf("广东省-广州市-天河区" to true, "北京市-北京市-东城区" to false), saved().map { it.name to it.selected })
        // The row's delete button removes that city, and the remaining city becomes the selected
        // one.
        list.row("广东省广州市天河区").findViewById<View>(R.id.fl_delete)!!.performClick()
        AppStart.settle()
        assertEquals(listOf("北京市-北京市-东城区" to true), saved().map { it.name to it.selected })
        assertEquals(listOf("北京市东城区"), AppStart.texts(list).take(1))
    }

    companion object {
        /**
         * Returns the only fragment of type F; single() throws when there is none or more than
         * one.
         */
        inline fun <reified F : Fragment> Activity.page(): F =
            (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().single()

        /**
         * Looks only at rows currently attached as children, so a row scrolled out of view is not
         * found; first() throws when no row contains the text.
         */
        fun RecyclerView.row(text: String): View = (0 until childCount).map { getChildAt(it) }.first { text in AppStart.texts(it) }

        @Suppress("UNCHECKED_CAST")
        fun RecyclerView.stations() = (adapter as androidx.recyclerview.widget.ListAdapter<City2, *>).currentList

        /**
         * Returns the first TextView in the tree whose text equals text exactly; first() throws
         * when there is none.
         */
        fun byText(v: View, text: String): View = views(v).first { it is TextView && it.text.toString() == text }

        fun clickable(v: View): View? = views(v).firstOrNull { it.hasOnClickListeners() }

        /**
         * Lists the view and all of its descendants in depth-first pre-order, parents before their
         * children.
         */
        private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

        /** Runs AppStart.settle() once, then again until [done] (at most 10 times), for the server's answers. */
        fun settleUntil(done: () -> Boolean) = repeat(10) { if (it == 0 || !done()) AppStart.settle() }

        /**
         * Reads the server's JSON over HTTP, starting the server if needed, so a test can compare
         * the screen with the same answer.
         */
        fun server(path: String): JsonObject = Gson().fromJson(URL(TestServer.start().url + path).readText(), JsonObject::class.java)

        /** Today's weather (index 1) of the weather-2 server's answer for a place. */
        fun weather2(place: String): JsonObject =
            server("weather2/forecast?city=" + URLEncoder.encode(place, "UTF-8"))["data"].asJsonArray[1].asJsonObject

        /**
         * Stores the cities as one JSON array under SAVE_CITY; commit() writes it synchronously,
         * so the data is present before the app starts.
         */
        fun save(vararg cities: WeatherCity2) {
            sp(RuntimeEnvironment.getApplication()).edit().putString("SAVE_CITY", JsonUtils.toJson(cities.toList())).commit()
        }

        /**
         * Reads SAVE_CITY back as the saved cities in their stored order, which the tests check
         * for the selected-first rule.
         */
        fun saved(): List<WeatherCity2> =
            Gson().fromJson(sp(RuntimeEnvironment.getApplication()).getString("SAVE_CITY", ""), Array<WeatherCity2>::class.java).toList()
    }
}
