/*
 * Starts the app from its launcher and checks that the first screen is MainActivity on the home
 * tab, showing the tab labels, the default route's cities and the ticket query button.
 */
package com.caldano.hcpgtgpcx

import com.caldano.hcpgtgpcx.module.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherReachesMainActivityOnTheHomeTab() {
        val screen = AppStart.launch()
        assertTrue(screen is MainActivity)
        val texts = AppStart.texts(screen.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("首页", "万年历", "我的", "北京", "上海", "查询车票")))
    }
}
