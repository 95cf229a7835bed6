/*
 * Runs the train list, booking and passenger flows end to end through the app's screens, each test
 * starting from the launched app or the train list. It relies on TrainUi for clicking by text,
 * finding rows, picking calendar days, answering screens started for a result, submitting the
 * passenger form and signing in. AppStart.next follows each activity the previous one started, so
 * steps must run in the order a user takes them. TrainUi.reset() runs after every test.
 */
package com.caldano.hcpgtgpcx.train

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldano.hcpgtgpcx.AppStart
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.AddPassengerRequest
import com.caldano.hcpgtgpcx.data.bean.Train
import com.caldano.hcpgtgpcx.data.net.RetrofitClient
import com.caldano.hcpgtgpcx.data.net.TnBuyTicketApi
import com.caldano.hcpgtgpcx.module.order.OrderListFragment
import com.caldano.hcpgtgpcx.module.passenger.AddPassengerFragment
import com.caldano.hcpgtgpcx.module.passenger.SelectPassengerFragment
import com.caldano.hcpgtgpcx.module.train.RefundInstructionsFragment
import com.caldano.hcpgtgpcx.module.train.TrainDetailFragment
import com.caldano.hcpgtgpcx.module.train.TrainFragment
import com.caldano.hcpgtgpcx.module.train.TrainResultFragment
import com.caldano.hcpgtgpcx.train.TrainUi.click
import com.caldano.hcpgtgpcx.train.TrainUi.dialog
import com.caldano.hcpgtgpcx.train.TrainUi.find
import com.caldano.hcpgtgpcx.train.TrainUi.fragment
import com.caldano.hcpgtgpcx.train.TrainUi.row
import com.caldano.hcpgtgpcx.train.TrainUi.texts
import com.google.android.material.tabs.TabLayout
import com.t009508567.base.util.UserInfoManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The train list, the booking and the passengers, each run from the app's start against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class TrainJobsTest {
    @After
    fun reset() = TrainUi.reset()

    @Test
    fun trainListShowsTheDayAndMovesWithTheDateDialog() {
        val list = TrainUi.trainList()
        val vm = fragment<TrainFragment>(list).viewModel
        val tabs = list.requireViewById<TabLayout>(R.id.tab_layout)
        // The date strip has 15 tabs, and the view model's tabList gives each tab a display label
        // and an apiDate.
        assertEquals(15, tabs.tabCount)
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("北京 - 上海", vm.tabList[0].label,
            "G101", "06:36", "北京南", "5小时35分", "12:11", "上海虹桥", "一等座", "60张", "T109")))
        // The header row is the first child of the tab layout's parent. Its child 2 opens the date
        // dialog and its child 0 closes the list.
        val header = (list.requireViewById<View>(R.id.tab_layout).parent as ViewGroup).getChildAt(0) as ViewGroup
        click(header.getChildAt(2))
        // Picking day 2 selects tab 2, and a train opened afterwards carries that tab's apiDate as
        // its trainDate.
        TrainUi.pickDay(2)
        assertEquals(2, tabs.selectedTabPosition)
        click(row(list, R.id.rv_train, "G101"))
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(TrainDetailFragment::class.java.name, opened.getStringExtra("fragmentClass"))
        assertEquals(vm.tabList[2].apiDate, opened.getParcelableExtra<Train>("train")!!.trainDate)
        click(header.getChildAt(0))
        assertTrue(list.isFinishing)
    }

    @Test
    fun bookingEndsUnpaidAndItsBackOpensTheOrders() {
        val list = TrainUi.trainList()
        click(row(list, R.id.rv_train, "G101"))
        val detail = AppStart.next(list)
        val vm = fragment<TrainDetailFragment>(detail).viewModel
        click(detail.requireViewById(R.id.tv_title))
        // The detail's title opens the same date dialog. Picking day 1 changes both the title and
        // the train's date.
        TrainUi.pickDay(1)
        assertEquals(vm.tabList[1].label, detail.requireViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(vm.tabList[1].apiDate, vm.train.value!!.trainDate)
        click(row(detail, R.id.rv_seat, "一等座"))
        // The chosen seat's label turns 0xFF0062FF, while the other seats stay opaque black.
        assertEquals(0xFF0062FF.toInt(), find(row(detail, R.id.rv_seat, "一等座"), "一等座")!!.currentTextColor)
        assertEquals(0xFF000000.toInt(), find(row(detail, R.id.rv_seat, "二等座"), "二等座")!!.currentTextColor)

        click(detail, "添加乘车人")
        // Adding a passenger before signing in is refused with a toast, so the test signs in on
        // screen first.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        TrainUi.signInOnScreen()
        // Two passengers saved before; a third added in the picker. All three can be picked.
        val openid = UserInfoManager.userInfo.value!!.openid!!
        val api = RetrofitClient.createAlternate().create(TnBuyTicketApi::class.java)
        // Two passengers are saved through the API for the signed-in openid, so the picker lists
        // them before a third is added on screen.
        runBlocking { listOf("张三" to "110101199001010011", "王五" to "110101199003070011").forEach { api.passengerAdd(AddPassengerRequest(openid, it.first, it.second)) } }
        click(detail, "添加乘车人")
        TrainUi.forResult(detail) { select ->
            assertTrue(fragment<Any>(select) is SelectPassengerFragment)
            click(select, "+ 添加乘车人")
            TrainUi.submit(AppStart.next(select), "李四", "11010519491231002X")
            listOf("张三", "王五", "李四").forEach { click(row(select, R.id.rv_passenger, it)) }
            // The confirm label counts picks against the cap of 5, here 3 of 5.
            click(select, "确定(3/5)")
        }
        // Three passengers cost 2808.0 in tickets plus a fee of 5 each, 15.0, giving 2823.0.
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("张三", "王五", "李四", "¥2808.0", "¥15.0", "2823.0")))
        click(detail, "支付详情")
        assertTrue(AppStart.texts(dialog()).containsAll(listOf("¥2808.0", "¥15.0", "¥2823.0")))
        click(dialog(), "关闭")

        click(detail, "退改说明")
        val notes = AppStart.next(detail)
        assertTrue(fragment<Any>(notes) is RefundInstructionsFragment)
        assertTrue(texts(notes).any { it.startsWith("1. 开车前8天") })

        // 立即预订 asks in the contact dialog: cancel closes it, confirm places the order.
        click(detail, "立即预订")
        click(dialog(), "取消")
        // Cancelling the contact dialog closes it and keeps the detail open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing || detail.isFinishing)
        click(detail, "立即预订")
        click(dialog(), "确认提交")
        assertTrue(detail.isFinishing)
        val result = AppStart.next(detail)
        assertTrue(fragment<Any>(result) is TrainResultFragment)
        // Payment is not marked paid in this test, so the result reads 支付失败！ and the order stays
        // 待支付 in the list.
        assertTrue(texts(result).toString(), texts(result).containsAll(listOf("支付失败！", "G101", "北京南", "上海虹桥",
            "发出时间：${vm.tabList[1].apiDate} 06:36")))
        click(result, "查看订单")
        val orders = AppStart.next(result)
        assertTrue(fragment<Any>(orders) is OrderListFragment)
        assertTrue(texts(orders).toString(), texts(orders).containsAll(listOf("G101 北京南-上海虹桥", "待支付")))
        click(row(orders, R.id.rv_order, "G101 北京南-上海虹桥"))
        val order = AppStart.next(orders)
        assertTrue(texts(order).toString(), texts(order).containsAll(listOf("张三", "待支付")))
    }

    @Test
    fun passengersAreAddedOpenedAndDeleted() {
        val main = AppStart.launch()
        TrainUi.signIn("passenger-job")
        click(main, "我的")
        click(main, "常用乘车人")
        val select = AppStart.next(main)
        assertTrue(texts(select).contains("暂无乘车人，请添加"))
        click(select, "+ 添加乘车人")
        val form = AppStart.next(select)
        TrainUi.submit(form, "王五", "110101199003070011")
        assertTrue(form.isFinishing)
        assertTrue(texts(select).containsAll(listOf("王五", "身份证 110101199003070011")))

        // The edit icon opens the same form in edit mode, which offers 删除 and no 保存.
        click(row(select, R.id.rv_passenger, "王五").requireViewById(R.id.iv_edit))
        val edit = AppStart.next(select)
        assertTrue(fragment<Any>(edit) is AddPassengerFragment)
        assertTrue(texts(edit).toString(), texts(edit).containsAll(listOf("王五", "110101199003070011", "删除")))
        assertFalse(texts(edit).contains("保存"))
        click(edit, "删除")
        // The second 删除 is the confirmation dialog's button. Only after it is pressed is the
        // passenger removed and the form finished.
        click(dialog(), "删除")
        assertEquals("信息删除成功", ShadowToast.getTextOfLatestToast())
        assertTrue(edit.isFinishing)
        assertTrue(texts(select).contains("暂无乘车人，请添加"))
    }
}
