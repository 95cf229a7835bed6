/*
 * Robolectric tests of the home tab's train query: picking cities, the date dialog, the query
 * intent, the history chips, the news list, the fifteen-day date window, saving a route again and
 * the swap animation. Each screen test calls launch(), which stores the new MainActivity and its
 * HomeFragment for the helpers; the binding and dao getters read their values on every use. Query
 * history lives in the app database and is emptied before and after every test, so each test
 * starts with no chips and leaves none behind. Started screens are read from main's shadow, then
 * opened with AppStart.open or have their result passed back with receiveResult.
 */
package com.caldano.hcpgtgpcx.module.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caldano.hcpgtgpcx.AppStart
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.News
import com.caldano.hcpgtgpcx.data.bean.QueryHistory
import com.caldano.hcpgtgpcx.databinding.FragmentHomeBinding
import com.caldano.hcpgtgpcx.databinding.FragmentNewsBinding
import com.caldano.hcpgtgpcx.module.calendar.MonthAdapter
import com.caldano.hcpgtgpcx.module.city.SelectCity2Fragment
import com.caldano.hcpgtgpcx.module.train.TrainFragment
import com.google.gson.Gson
import com.t009508567.base.base.FragmentAttachActivity
import database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var main: Activity
    private lateinit var home: HomeFragment
    /**
     * Read on every use, so it follows the fragment from the latest launch().
     */
    private val b get() = home.binding as FragmentHomeBinding
    private val dao get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).queryHistoryDao()

    /**
     * Runs both before and after each test.
     */
    @Before
    @After
    fun emptyHistory() = dao.deleteAll()

    private fun launch() {
        main = AppStart.launch()
        // launch() may be called again within one test; main and home then refer to the new
        // screen.
        home = (main as FragmentActivity).supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    }

    private fun click(v: View) {
        v.performClick()
        AppStart.settle()
    }

    /**
     * Takes the screen's first fragment as its page.
     */
    private fun fragmentOf(activity: Activity) = (activity as FragmentActivity).supportFragmentManager.fragments[0]

    /** Taps a city field, picks the hot station [name] in the picker it opens and hands its result back. */
    private fun pick(field: View, name: String) {
        click(field)
        // Peeks instead of popping, so AppStart.next can still take the same started activity and
        // the result can later be sent back with this request's intent.
        val intent = shadowOf(main).peekNextStartedActivityForResult().intent
        val picker = AppStart.next(main)
        val hot = (fragmentOf(picker) as SelectCity2Fragment).binding.rvHotCity
        // Taps the hot-station row whose tree holds a TextView with exactly that name.
        click(hot.children().first { views(it).any { v -> v is TextView && v.text == name } })
        // Picking a station must finish the picker.
        assertTrue(picker.isFinishing)
        shadowOf(main).receiveResult(intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        AppStart.settle()
    }

    private fun ViewGroup.children() = (0 until childCount).map { getChildAt(it) }

    private fun query(): Intent {
        click(b.rlQuery)
        // Pops the started activity, so every query returns its own intent.
        return shadowOf(main).nextStartedActivity
    }

    /**
     * Every history chip is a TextView showing "from-to".
     */
    private fun chips() = b.rvHistory.children().map { (it as TextView).text.toString() }

    /**
     * Screen position is the layout left plus translationX, so it reflects a swap that moves the
     * views by translation.
     */
    private fun onScreen(v: View) = v.left + v.translationX

    @Test
    fun trainQuery() {
        launch()
        // On first start the defaults are 北京 to 上海, and the date shows today as M月d日.
        assertEquals(listOf("北京", "上海"), listOf(b.tvDepartureCity.text, b.tvArrivalCity.text).map { it.toString() })
        assertEquals(SimpleDateFormat("M月d日").format(Calendar.getInstance().time), b.tvTime.text.toString())
        pick(b.tvDepartureCity, "广州")
        pick(b.tvArrivalCity, "杭州")
        assertEquals(listOf("广州", "杭州"), listOf(b.tvDepartureCity.text, b.tvArrivalCity.text).map { it.toString() })

        // The date dialog: pick the day after tomorrow and confirm.
        click(b.tvTime.parent as View)
        val dialog = (home.childFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).dialog!!
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        val months = dialog.requireViewById<ListView>(R.id.lv_calendar)
        // The month list starts at the current month, so the target day's month is at index 0 when
        // it is this month and at index 1 otherwise.
        val month = months.adapter.getView(if (day.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)) 0 else 1, null, months)
        val grid = month.requireViewById<AdapterView<*>>(R.id.gv_calendar_layout)
        // The grid index adds DAY_OF_WEEK of the 1st (Sunday = 1) to the day and subtracts 2, e.g.
        // a month starting on Wednesday (4) puts the 15th at 4 - 2 + 15 = 17.
        val cell = (day.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }.get(Calendar.DAY_OF_WEEK) - 2 + day.get(Calendar.DAY_OF_MONTH)
        grid.performItemClick(grid.adapter.getView(cell, null, grid), cell, 0)
        click(dialog.requireViewById<View>(R.id.tv_confirm))
        assertFalse(dialog.isShowing)
        assertEquals(SimpleDateFormat("M月d日").format(day.time), b.tvTime.text.toString())
        // The today tag hides once another day is chosen.
        assertEquals(View.GONE, b.tvToday.visibility)

        // The high-speed-only box; the query sends it as isHigh = 1.
        click(b.cbOnlyHigh)
        val train = query()
        assertEquals(FragmentAttachActivity::class.java.name, train.component!!.className)
        // The query opens FragmentAttachActivity naming TrainFragment, with the date as yyyy-M-d
        // without zero padding.
        assertEquals(listOf(TrainFragment::class.java.name, SimpleDateFormat("yyyy-M-d").format(day.time), "广州", "杭州", 1),
            listOf("fragmentClass", "time", "dCity", "aCity", "isHigh").map { train.extras!!.get(it) })
        // The query also saves the route to history.
        assertEquals(listOf("广州" to "杭州"), dao.getAllHistory().map { it.departureCity to it.arrivalCity })
        assertTrue(fragmentOf(AppStart.open(train)) is TrainFragment)

        // The next start restores the last route.
        launch()
        assertEquals(listOf("广州", "杭州"), listOf(b.tvDepartureCity.text, b.tvArrivalCity.text).map { it.toString() })
    }

    @Test
    fun queryHistory() {
        launch()
        // The first query saves 北京-上海 from the defaults.
        query()
        click(swapButton())
        val crossed = query()
        assertEquals(listOf("上海", "北京", SimpleDateFormat("yyyy-M-d").format(Calendar.getInstance().time)),
            listOf("dCity", "aCity", "time").map { crossed.getStringExtra(it) })
        // The newest route comes first.
        assertEquals(listOf("上海-北京", "北京-上海"), chips())
        // Tapping 北京-上海 while swapped shows 北京 on the left again, and the query sends it so.
        click(b.rvHistory.getChildAt(1))
        // The fields keep their swapped places, so 北京 goes into tvArrivalCity, which is now on the
        // left; the query reads by position and sends 北京 as dCity.
        assertEquals(listOf("北京", "上海"), listOf(b.tvArrivalCity.text, b.tvDepartureCity.text).map { it.toString() })
        assertEquals("北京", query().getStringExtra("dCity"))
        // Querying a route that is already saved moves its chip to the front instead of adding
        // another.
        assertEquals(listOf("北京-上海", "上海-北京"), chips())
        click(withText(b.root, "清除历史"))
        assertEquals(emptyList<String>(), chips())
        assertEquals(emptyList<QueryHistory>(), dao.getAllHistory())
    }

    @Test
    fun news() {
        launch()
        // The news list is the last child of rl_timetable's parent.
        val list = b.root.requireViewById<View>(R.id.rl_timetable).let { (it.parent as ViewGroup).let { p -> p.getChildAt(p.childCount - 1) } } as RecyclerView
        // Keeps only the texts that match a title, so the titles must appear in the view model's
        // order.
        assertEquals(home.viewModel.newsList.map { it.title }, AppStart.texts(list).filter { t -> home.viewModel.newsList.any { it.title == t } })
        click(list.getChildAt(1))
        val intent = shadowOf(main).nextStartedActivity
        // The tapped news item travels as a Parcelable extra under news.
        val news = intent.getParcelableExtra<News>("news")!!
        assertEquals("网络购票注意事项请牢记", news.title)
        val page = AppStart.open(intent)
        val fragment = fragmentOf(page) as NewsFragment
        val texts = AppStart.texts(page.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf(news.title, news.content)))
        val img = (fragment.binding as FragmentNewsBinding).rvImg.getChildAt(0) as ImageView
        // Checks the image by the resource id its drawable was created from.
        assertEquals(R.drawable.news_ic_2, shadowOf(img.drawable).createdFromResId)
        click(withText(page.window.decorView, "关闭"))
        assertTrue(page.isFinishing)
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.children()?.flatMap { views(it) } ?: emptyList())

    private fun withText(root: View, text: String) = views(root).first { it is TextView && it.text.toString() == text }

    /**
     * The swap button is the first child of ll_line's second child.
     */
    private fun swapButton() = (b.root.requireViewById<ViewGroup>(R.id.ll_line).getChildAt(1) as ViewGroup).getChildAt(0)

    @Test
    fun dateWindow() {
        val app = RuntimeEnvironment.getApplication()
        val months = MonthAdapter(app, "")
        // Collects the first TextView of every cell of every month grid in the adapter.
        val cells = (0 until months.count).flatMap { m ->
            val grid = (months.getView(m, null, ListView(app)) as ViewGroup).requireViewById<AdapterView<*>>(R.id.gv_calendar_layout)
            (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid) as ViewGroup }.map { it.getChildAt(0) as TextView }
        }
        val enabled = cells.filter { it.isEnabled }.map { it.text.toString() }
        // Fifteen days can be chosen; the first three show the words for today, tomorrow and the
        // day after, and the rest show day numbers.
        assertEquals(15, enabled.size)
        assertEquals(listOf("今天", "明天", "后天"), enabled.take(3))
        // The fourth enabled cell shows the day of the month three days from today.
        val fourth = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }.get(Calendar.DAY_OF_MONTH)
        assertEquals("$fourth", enabled[3])
    }

    @Test
    fun savingARouteAgainKeepsItsId() {
        val model = HomeViewModel(RuntimeEnvironment.getApplication(), Gson())
        model.saveQueryHistory("北京", "上海")
        val id = dao.getAllHistory().single().id
        model.saveQueryHistory("上海", "杭州")
        Thread.sleep(2)
        model.saveQueryHistory("北京", "上海")
        val rows = dao.getAllHistory()
        // Saving 北京-上海 again leaves two rows, not three, with that route first and its original
        // row id kept.
        assertEquals(listOf("北京" to "上海", "上海" to "杭州"), rows.map { it.departureCity to it.arrivalCity })
        assertEquals(id, rows[0].id)
    }

    @Test
    fun swapExchangesTheCitiesOnScreen() {
        launch()
        // Positions are read before swapping, while the arrival field is to the right of the
        // departure field.
        val dep = onScreen(b.tvDepartureCity)
        val arr = onScreen(b.tvArrivalCity)
        assertTrue(arr > dep)
        val swap = swapButton()
        click(swap)
        assertEquals(dep, onScreen(b.tvArrivalCity))
        // The departure field ends right-aligned to where the arrival field's right edge was: arr
        // plus the arrival width minus the departure width.
        assertEquals(arr + b.tvArrivalCity.width - b.tvDepartureCity.width, onScreen(b.tvDepartureCity))
        click(swap)
        // A second swap puts both fields back in their original places.
        assertEquals(listOf(dep, arr), listOf(onScreen(b.tvDepartureCity), onScreen(b.tvArrivalCity)))
    }
}
