/*
 * Sets up the process at startup: registers activity lifecycle callbacks, maps fragment classes to
 * string keys, hands those classes and maps to the ad manager, then initializes the LitePal
 * database library.
 */
package com.caldano.hcpgtgpcx

import callbacks.LifecycleCallbacks
import com.caldano.hcpgtgpcx.module.calendar.CalendarFragment
import com.caldano.hcpgtgpcx.module.city.SelectCityFragment
import com.caldano.hcpgtgpcx.module.home.HomeFragment
import com.caldano.hcpgtgpcx.module.main.MineFragment
import com.caldano.hcpgtgpcx.module.order.DetailResultFragment
import com.caldano.hcpgtgpcx.module.order.OrderResultFunction
import com.caldano.hcpgtgpcx.module.timetable.TimeTableFragment
import com.caldano.hcpgtgpcx.module.timetable.TimeTableResultFragment
import com.caldano.hcpgtgpcx.module.train.RefundInstructionsFragment
import com.caldano.hcpgtgpcx.module.train.TrainResultFragment
import org.litepal.LitePal

class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(LifecycleCallbacks())
        // Seven fragment classes share the one key "tool_inter".
        val adKeys = mapOf(
            CalendarFragment::class.java to "tool_inter",
            SelectCityFragment::class.java to "tool_inter",
            DetailResultFragment::class.java to "tool_inter",
            TimeTableFragment::class.java to "tool_inter",
            TimeTableResultFragment::class.java to "tool_inter",
            RefundInstructionsFragment::class.java to "tool_inter",
            TrainResultFragment::class.java to "tool_inter"
        )
        // These two fragments each get their own key, and this map is passed as a separate
        // argument.
        val secondaryAdKeys = mapOf(
            HomeFragment::class.java to "home_native",
            MineFragment::class.java to "banner_ad_mine"
        )
        // The class set is the union of both maps' keys, nine classes here since the maps share
        // none.
        adManager().register(this, adKeys.keys + secondaryAdKeys.keys, OrderResultFunction(7, adKeys, secondaryAdKeys))
        LitePal.initialize(this)
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
