/*
 * Drives the timetable lookup through Robolectric, from the home screen's timetable entry through
 * the train-number keypad and the date dialog to the stop list. It also opens the result screen
 * directly with intent extras to check how it handles refused or empty answers. Every UI action is
 * followed by AppStart.settle() so the click's queued work has run before the next assertion, and
 * AppStart.next follows the activity the previous screen started. RetrofitClient.serverUrl is
 * global state, so a test that points it at another server restores the shared test server before
 * it ends.
 */
package com.caldano.hcpgtgpcx.module.timetable

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.GridView
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caldano.hcpgtgpcx.AppStart
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.TestServer
import com.caldano.hcpgtgpcx.data.net.RetrofitClient
import com.t009508567.base.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class TimeTableTest {
    /**
     * The non-null assertion fails the test at the lookup when the id is not in the current
     * layout, instead of skipping the click silently.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick().also { AppStart.settle() }

    private fun texts(view: View) = AppStart.texts(view)

    /**
     * Reaches the timetable screen the way a user does, by clicking the home entry, and returns
     * the activity that click started.
     */
    private fun tableScreen(): FragmentActivity {
        val main = AppStart.launch()
        main.click(R.id.rl_timetable)
        return AppStart.next(main) as FragmentActivity
    }

    /**
     * single() requires exactly one fragment on the host and fails the test for zero or several.
     */
    private fun FragmentActivity.table() = supportFragmentManager.fragments.single() as TimeTableFragment

    /** The result screen as the search opens it, for a train from 北京 to 上海. */
    private fun resultScreen(trainNo: String) = AppStart.open(
        Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", "com.caldano.hcpgtgpcx.module.timetable.TimeTableResultFragment")
            .putExtra("timetable_train_no", trainNo).putExtra("timetable_from_station", "北京")
            .putExtra("timetable_to_station", "上海").putExtra("timetable_train_date", "2026-01-05")
    )

    @Test
    fun lookUpFromHomeListsTheTrainsStops() {
        val table = tableScreen()
        // The keypad opens as a DialogFragment on the activity's own fragment manager, while the
        // calendar opened later sits on the TimeTableFragment's child manager.
        table.click(R.id.tv_train_no)
        val keypad = table.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!
        val keys = keypad.findViewById<RecyclerView>(R.id.rv_numberplate)!!
        // Each key is found by its label in the adapter's current list and scrolled into view so a
        // view holder exists before it is clicked. G, G, <-, 2 types "G", "GG", "G", then "G2".
        for (key in listOf("G", "G", "<-", "2")) {
            val i = (keys.adapter as ListAdapter<*, *>).currentList.indexOf(key)
            keys.scrollToPosition(i); AppStart.settle()
            keys.findViewHolderForAdapterPosition(i)!!.itemView.performClick(); AppStart.settle()
        }
        keypad.findViewById<View>(R.id.tv_confirm)!!.performClick(); AppStart.settle()
        assertFalse(keypad.isShowing)
        // The date dialog: the last day that can be picked in this month.
        table.click(R.id.ll_date)
        val calendar = table.table().childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!
        val days = calendar.findViewById<ListView>(R.id.lv_calendar)!!.getChildAt(0).findViewById<GridView>(R.id.gv_calendar_layout)!!
        // Takes the highest position whose day cell is enabled in the first month grid. last
        // throws if no day in that month can be picked.
        val day = (0 until days.childCount).last { days.getChildAt(it).findViewById<View>(R.id.tv_calendar_item)!!.isEnabled }
        days.performItemClick(days.getChildAt(day), day, 0)
        calendar.findViewById<View>(R.id.tv_confirm)!!.performClick(); AppStart.settle()
        // endDate is split on "-" into numbers, so 2026-01-31 gives [2026, 1, 31]. The screen
        // shows this as 1月31日 without zero padding, while the search passes on the padded
        // 2026-01-31.
        val date = table.table().viewModel.endDate.split("-").map { it.toInt() }
        assertTrue(texts(table.window.decorView).containsAll(listOf("北京", "上海", "${date[1]}月${date[2]}日", "G2")))
        // Swapped, G2 (上海 -> 北京) is looked up as the screen reads.
        table.click(R.id.iv_swap)
        table.click(R.id.btn_search)
        assertEquals(listOf("上海-北京"), texts(table.table().binding.rvHistory))
        // peekNextStartedActivity leaves the intent queued, so AppStart.next can still open the
        // result screen from it below.
        val extras = shadowOf(table).peekNextStartedActivity().extras!!
        val picked = "%d-%02d-%02d".format(date[0], date[1], date[2])
        assertEquals(picked, extras.getString("timetable_train_date"))
        val shown = texts(AppStart.next(table).window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("G2经靠站", picked, "4小时28分", "上海虹桥", "09:00", "南京南", "10:03", "10:05", "济南西", "北京南", "13:28")))
    }

    @Test
    fun searchRefusesAnEmptyNumberAndKeepsHistoryNewestFirst() {
        val table = tableScreen()
        val fragment = table.table()
        // tv_clear empties the search history, as the end of this test confirms, so the history
        // lists asserted below start from nothing.
        table.click(R.id.tv_clear)
        table.click(R.id.btn_search)
        assertEquals("请输入车次号", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(table).nextStartedActivity)
        // The keypad handler is called directly with key labels instead of tapping keys. A leading
        // <- on empty input changes nothing, so the typed result is exactly D701.
        val keypad = com.caldano.hcpgtgpcx.module.calendar.CalendarActionHandler(10, fragment)
        listOf("<-", "D", "7", "0", "1").forEach { keypad(it) }
        assertEquals("D701", fragment.viewModel.inputText.value)
        // Every search must start the result screen with the typed number. The history labels come
        // back in display order, newest first.
        fun search(): List<String> {
            table.click(R.id.btn_search)
            assertEquals("D701", shadowOf(table).nextStartedActivity.getStringExtra("timetable_train_no"))
            return texts(fragment.binding.rvHistory)
        }
        assertEquals(listOf("北京-上海"), search())
        // The station picker's answer for the departure station.
        table.click(R.id.tv_departure_city)
        // The station picker's result is delivered through Robolectric's activity shadow. Flag 0
        // replaces the departure station, so 南京 takes 北京's place and 上海 stays.
        val picker = shadowOf(table).nextStartedActivityForResult.intent
        shadowOf(table).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("INTENT_SELECT_FLAG", 0).putExtra("INTENT_SELECT_CITY", "南京"))
        assertEquals(listOf("南京-上海", "北京-上海"), search())
        // A history chip fills both stations; searching its route again moves it to the front.
        fragment.binding.rvHistory.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf("北京-上海", "南京-上海"), search())
        // Swapped on screen, the route is recorded the other way round.
        table.click(R.id.iv_swap)
        // After the swap the departure label is shifted to the right on screen.
        assertTrue(fragment.binding.tvDepartureCity.translationX > 0)
        assertEquals(listOf("上海-北京", "北京-上海", "南京-上海"), search())
        table.click(R.id.tv_clear)
        assertEquals(emptyList<String>(), texts(fragment.binding.rvHistory))
    }

    @Test
    fun aServerHoldingAnotherSignKeyRefusesTheAppsRequests() {
        val other = ReplacementServer(signKey = "another key").start()
        // The URL is process-wide, so the finally block stops this server and restarts the shared
        // one. Without that, later tests would call a stopped server.
        RetrofitClient.serverUrl = other.url
        try {
            val shown = texts(resultScreen("G1").window.decorView)
            assertEquals("查询车次列表失败，请稍后重试", ShadowToast.getTextOfLatestToast())
            assertTrue(shown.toString(), "暂无经停站信息" in shown && "北京南" !in shown)
        } finally {
            other.stop()
            TestServer.start()
        }
    }

    @Test
    fun anUnknownTrainNumberListsNoStops() {
        // Starts the shared server here, so this test does not depend on what an earlier test left
        // running.
        TestServer.start()
        val shown = texts(resultScreen("G9999").window.decorView)
        assertEquals("未找到对应车次信息", ShadowToast.getTextOfLatestToast())
        assertTrue(shown.toString(), "暂无经停站信息" in shown && "北京南" !in shown)
    }
}
