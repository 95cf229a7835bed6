/*
 * Test helpers that drive the app's screens as a user would. find locates a visible TextView by
 * the start of its text, and click taps it or a clickable ancestor and then calls AppStart.settle.
 * The flow helpers build on these to reach the train list, the date dialog, screens that return a
 * result and the passenger form. Tests change app-wide singletons (the user, AliPayPluginImpl's
 * paid switch, the query-history table), and reset puts them back between tests.
 */
package com.caldano.hcpgtgpcx.train

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caldano.hcpgtgpcx.AppStart
import com.caldano.hcpgtgpcx.R
import com.t009508567.base.util.UserInfoManager
import com.t009508567.pay.alipay.AliPayPluginImpl
import database.AppDatabase
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

/** Finding and tapping views of the train and passenger screens as a user would. */
internal object TrainUi {
    fun texts(a: Activity) = AppStart.texts(a.window.decorView)

    /**
     * Searches depth-first in child order. A view that is not VISIBLE hides its whole subtree, and
     * the first TextView whose text starts with text wins; buttons and EditTexts count as
     * TextViews.
     */
    fun find(view: View, text: String): TextView? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.startsWith(text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    fun click(view: View) {
        view.performClick()
        AppStart.settle()
    }

    /** Taps the view showing text (or its clickable parent). */
    fun click(root: View, text: String) {
        var view: View = find(root, text) ?: throw AssertionError("no \"$text\" in ${AppStart.texts(root)}")
        // Labels often sit inside a clickable row, so the tap goes to the nearest clickable
        // ancestor; if there is none, it ends at the topmost View.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        click(view)
    }

    fun click(a: Activity, text: String) = click(a.window.decorView, text)

    /** The row of list showing exactly text, scrolled into view. */
    fun row(a: Activity, list: Int, text: String): View {
        val rv = a.requireViewById<RecyclerView>(list)
        // Idles 100 ms after each scroll so the newly shown rows get laid out. Unlike find, a row
        // matches only when its text equals text exactly.
        for (position in 0 until rv.adapter!!.itemCount) {
            rv.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { find(it, text)?.text.toString() == text }?.let { return it }
        }
        throw AssertionError("no row \"$text\" in ${AppStart.texts(rv)}")
    }

    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    @Suppress("UNCHECKED_CAST")
    fun <T> fragment(a: Activity): T = (a as FragmentActivity).supportFragmentManager.fragments.first() as T

    /** Signs in a new user of the replacement server (its sign-in code makes one). */
    fun signIn(code: String) {
        UserInfoManager.setUser(AppStart.serverUser(code))
    }

    /** The sign-in screen the app opened: agree and sign in with the (stand-in) WeChat button. */
    fun signInOnScreen() {
        // Takes the next started intent off the queue, so it must be the sign-in screen's.
        val login = AppStart.open(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        (find(login.window.decorView, "已阅读") as CheckBox).isChecked = true
        click(login, "微信登录")
    }

    /** Undoes what the tests change in the app's singletons: the user, the paid switch, Home's query history. */
    fun reset() {
        UserInfoManager.setUser(null)
        AliPayPluginImpl.setPaid(false)
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).queryHistoryDao().deleteAll()
    }

    /** Home's query (only high-speed trains when asked) opens the train list. */
    fun trainList(onlyHigh: Boolean = false): Activity {
        val main = AppStart.launch()
        main.requireViewById<CheckBox>(R.id.cb_only_high).isChecked = onlyHigh
        click(main.requireViewById(R.id.rl_query))
        return AppStart.next(main)
    }

    /** Opens the screen from started for result, lets use act on it, and hands its result back. */
    fun forResult(from: Activity, use: (Activity) -> Unit) {
        // Peeked rather than taken, so the intent stays queued for AppStart.next and its request
        // code can route the result below.
        val request = shadowOf(from).peekNextStartedActivityForResult()
        val opened = AppStart.next(from)
        use(opened)
        val result = shadowOf(opened)
        (from as ComponentActivity).activityResultRegistry.dispatchResult(request.requestCode, result.resultCode, result.resultIntent)
        AppStart.settle()
    }

    /** In the open date dialog: taps the day [days] after today, then confirms. */
    fun pickDay(days: Int) {
        val root = dialog()
        val today = Calendar.getInstance()
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
        val months = root.requireViewById<ListView>(R.id.lv_calendar)
        // Months are counted from the current one: with today in December (MONTH 11) and the day
        // in January of the next year (MONTH 0), the row is 0 − 11 + 12 × 1 = 1.
        val month = months.adapter.getView(day.get(Calendar.MONTH) - today.get(Calendar.MONTH) +
            12 * (day.get(Calendar.YEAR) - today.get(Calendar.YEAR)), null, months)
        val grid = month.requireViewById<GridView>(R.id.gv_calendar_layout)
        val first = (day.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        // The grid starts on Sunday, with blank cells before the 1st: if the 1st is a Tuesday
        // (DAY_OF_WEEK 3), it sits at 1 − 2 + 3 = 2, after blank cells 0 and 1.
        val position = day.get(Calendar.DAY_OF_MONTH) - 2 + first.get(Calendar.DAY_OF_WEEK)
        grid.performItemClick(grid.adapter.getView(position, null, grid), position, 0)
        click(root, "确定")
    }

    /** Fills the add-passenger form and saves it. */
    fun submit(form: Activity, name: String, idCard: String) {
        val fields = mutableListOf<EditText>()
        fun collect(v: View) {
            if (v is EditText) fields += v else if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(form.window.decorView)
        // The name is the first EditText in view-tree order and the ID number the second; fewer
        // than two fields throws IndexOutOfBoundsException.
        fields[0].setText(name)
        fields[1].setText(idCard)
        click(form, "保存")
    }
}
