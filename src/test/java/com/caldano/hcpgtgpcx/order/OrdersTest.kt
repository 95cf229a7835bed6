/*
 * Exercises the order list, the order detail and the refund result screens under Robolectric
 * against the shared test server. Orders are placed directly through TnBuyTicketApi rather than
 * through the booking screens. Each test signs in a fresh random user, so orders left by other
 * tests never appear in its list, and the OpenedScreens rule signs out and destroys every opened
 * activity afterwards. Screens are reached the way a user reaches them (main, the Mine tab, 我的订单,
 * a row), with a settle after each step. find and row locate views by their visible text.
 * orderRules checks labels, fees and refund messages on bindings and view models built directly.
 */
package com.caldano.hcpgtgpcx.order

import android.content.ClipboardManager
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caldano.hcpgtgpcx.AppStart
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.TestServer
import com.caldano.hcpgtgpcx.data.bean.AddPassengerRequest
import com.caldano.hcpgtgpcx.data.bean.Order
import com.caldano.hcpgtgpcx.data.bean.OrderCreateRequest
import com.caldano.hcpgtgpcx.data.bean.OrderDetail
import com.caldano.hcpgtgpcx.data.bean.OrderDetailRequest
import com.caldano.hcpgtgpcx.data.bean.OrderListRequest
import com.caldano.hcpgtgpcx.data.bean.RefundTicketResponse
import com.caldano.hcpgtgpcx.data.bean.TicketPassenger
import com.caldano.hcpgtgpcx.data.net.RetrofitClient
import com.caldano.hcpgtgpcx.data.net.TnBuyTicketApi
import com.caldano.hcpgtgpcx.databinding.ItemOrderBinding
import com.caldano.hcpgtgpcx.databinding.ItemTicketPassengerBinding
import com.caldano.hcpgtgpcx.module.main.MainActivity
import com.caldano.hcpgtgpcx.module.order.DetailOrderFragment
import com.caldano.hcpgtgpcx.module.order.DetailOrderViewModel
import com.caldano.hcpgtgpcx.module.order.DetailResultViewModel
import com.caldano.hcpgtgpcx.module.order.OrderListFragment
import com.caldano.hcpgtgpcx.module.order.OrderResultFunction
import com.t009508567.base.util.UserInfoManager
import com.t009508567.commonbase.bean.MemberUserInfo
import event.OrderRefreshEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    /**
     * Counts riders across all order() calls so every generated ID number differs. The 1st rider
     * gets 110101199001000001 and the 11th gets 110101199001000011.
     */
    private var riderNo = 0
    private val api by lazy { RetrofitClient.createAlternate().create(TnBuyTicketApi::class.java) }

    /** A new user the server knows, signed in. */
    private fun signIn(): MemberUserInfo =
        AppStart.serverUser("t-" + UUID.randomUUID()).also { UserInfoManager.setUser(it) }

    /** Books riders passengers on G1 as the train detail does: to pay (30) while seats are left, else failed (60). */
    private fun order(user: MemberUserInfo, riders: Int, seat: String): OrderDetail = runBlocking {
        val ids = (1..riders).map { api.passengerAdd(AddPassengerRequest(user.openid!!, "乘客$it", "1101011990010%05d".format(++riderNo))).data!!.id }
        // The data!! assertions fail the test at once if the server answers without a passenger or
        // an order.
        api.orderCreate(OrderCreateRequest(user.openid!!, "G1", "北京南", "上海虹桥", "2030-01-10", seat, ids)).data!!
    }

    /** Main -> Mine -> 我的订单. */
    private fun openOrderList(): Pair<FragmentActivity, OrderListFragment> {
        val main = AppStart.launch() as MainActivity
        main.binding.rbMine.performClick(); AppStart.settle()
        // The Mine tab is the fragment tagged tab2, and its 我的订单 entry starts the order list host.
        find(main.supportFragmentManager.findFragmentByTag("tab2")!!.requireView(), "我的订单")!!.performClick(); AppStart.settle()
        val host = AppStart.next(main) as FragmentActivity
        return host to host.supportFragmentManager.fragments.single() as OrderListFragment
    }

    /**
     * Looks only at attached children, so only rows the RecyclerView has laid out can be found.
     * first throws when no row shows the label.
     */
    private fun row(rv: RecyclerView, label: String): View =
        (0 until rv.childCount).map { rv.getChildAt(it)!! }.first { label in AppStart.texts(it) }

    /** The order list -> the row's detail. */
    private fun openDetail(label: String): Pair<FragmentActivity, DetailOrderFragment> {
        val (host, list) = openOrderList()
        row(list.getBinding().rvOrder, label).performClick(); AppStart.settle()
        val detail = AppStart.next(host) as FragmentActivity
        return detail to detail.supportFragmentManager.fragments.single() as DetailOrderFragment
    }

    /**
     * Returns the root view of the dialog Robolectric saw shown most recently.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog().window!!.decorView

    @get:Rule
    val screens = OpenedScreens()

    @Test
    fun orderListShowsStatusesRefundsAndReloads() {
        val user = signIn()
        val toPay = order(user, 1, "二等座")
        order(user, 11, "商务座")
        val (host, list) = openOrderList()
        val rv = list.getBinding().rvOrder
        // Only statuses above 50 show a refund button, so the to-pay order (30) has none.
        assertFalse(row(rv, "待支付").findViewById<View>(R.id.btn_refund)!!.isShown)

        row(rv, "占座失败").findViewById<View>(R.id.btn_refund)!!.performClick(); AppStart.settle()
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast())
        // The refund of the failed order succeeds. Posting OrderRefreshEvent reloads the list, and
        // the same order now reads 取消.
        EventBus.getDefault().post(OrderRefreshEvent()); AppStart.settle()
        // The server has cancelled it; a second refund shows the code's message for a refused one.
        row(rv, "取消").findViewById<View>(R.id.btn_refund)!!.performClick(); AppStart.settle()
        assertEquals("该订单已成功退款", ShadowToast.getTextOfLatestToast())

        // Marks the to-pay order paid on the server, so the next reload shows it as 已出票.
        TestServer.start().paid(toPay.orderCode!!)
        val swipe = list.getBinding().swipeRefresh
        // The refresh listener is a private field, so it is read by reflection and called as a
        // pull gesture would call it. isRefreshing is set first so the assertion below shows the
        // reload turns it off.
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh(); AppStart.settle()
        assertFalse(swipe.isRefreshing)
        row(rv, "已出票").performClick(); AppStart.settle()
        val detail = shadowOf(host).nextStartedActivity
        assertEquals(DetailOrderFragment::class.java.name, detail.getSerializableExtra("fragmentClass"))
        val records = runBlocking { api.orderList(OrderListRequest(user.openid!!)) }.data.records
        // The detail intent carries the order's thirdOrderCode, not its orderCode, which is why
        // the server's record is looked up.
        assertEquals(records.single { it.orderCode == toPay.orderCode }.thirdOrderCode, detail.getStringExtra("ORDER_CODE"))
        // The list's view made again (detached, attached) for the same fragment.
        host.supportFragmentManager.beginTransaction().detach(list).commitNow()
        host.supportFragmentManager.beginTransaction().attach(list).commitNow()
    }

    @Test
    fun orderDetailShowsPricesCopiesAndAsksForTheRefundFee() {
        val user = signIn()
        val paid = order(user, 1, "二等座")
        TestServer.start().paid(paid.orderCode!!)
        val (_, detail) = openDetail("已出票")
        val view = detail.requireView()
        val price = paid.passengersList!!.single().ticketSalePrice
        // With one passenger the service fee is 5, so the total shown is price + 5. For example, a
        // 100.0 ticket shows 105.0.
        assertTrue(AppStart.texts(view).containsAll(listOf("乘客1", "¥$price", "已出票", "${price + 5}")))

        // Clicking the order code copies it to the clipboard as the clip's first item.
        find(view, paid.orderCode)!!.performClick(); AppStart.settle()
        val clip = detail.requireContext().getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(paid.orderCode, clip.getItemAt(0).text)
        find(view, "联系客服")!!.performClick(); AppStart.settle()
        assertTrue(AppStart.texts(latestDialog()).contains("如需帮助，请添加客服微信：123456789"))
        find(view, "明细")!!.performClick(); AppStart.settle()
        assertTrue(AppStart.texts(latestDialog()).containsAll(listOf("¥$price", "出票服务费(¥5)", "¥${price + 5}")))
        // The bottom bar is hidden while the price breakdown dialog is open and shown again once
        // it is closed.
        assertFalse(detail.binding.llOrderBottom.isShown)
        find(latestDialog(), "关闭")!!.performClick(); AppStart.settle()
        assertTrue(detail.binding.llOrderBottom.isShown)

        val passenger = detail.binding.rvPassenger.getChildAt(0)!!
        passenger.findViewById<View>(R.id.tv_refund_desc)!!.performClick(); AppStart.settle()
        assertTrue(AppStart.texts(latestDialog()).contains("退票说明"))
        find(latestDialog(), "我知道了")!!.performClick(); AppStart.settle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // One ticket: the 10-yuan fee goes to the payment stand-in, which answers unpaid.
        passenger.findViewById<View>(R.id.btn_refund_ticket)!!.performClick(); AppStart.settle()
        latestDialog().findViewById<View>(R.id.btn_confirm)!!.performClick(); AppStart.settle()
        val loading = ShadowDialog.getLatestDialog()
        assertEquals(listOf("正在支付"), AppStart.texts(loading.window!!.decorView))
        assertFalse(loading.isShowing)
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertEquals(50, runBlocking { api.orderDetail(OrderDetailRequest(paid.orderCode)) }.data.passengersList!![0].ticketStatus)
    }

    @Test
    fun failedOrderRefundShowsTheResultScreen() {
        // Eleven 商务座 riders fail to get seats. The result screen adds a fee of 5 per rider, 11 × 5
        // = 55, to their ticket total.
        val tickets = order(signIn(), 11, "商务座").passengersList!!.sumOf { it.ticketSalePrice }
        val (host, detail) = openDetail("占座失败")
        detail.binding.tvDishonoured.performClick(); AppStart.settle()
        val result = AppStart.next(host)
        val texts = AppStart.texts(result.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("支付成功！", "¥$tickets", "出票服务费(¥55)", "¥55.0", "¥${tickets + 55}")))
        // A member flag that arrives after the screen is drawn hides the service fee.
        ViewModelProvider((result as FragmentActivity).supportFragmentManager.fragments.single())[DetailResultViewModel::class.java].isVipData.value = true
        AppStart.settle()
        assertFalse(AppStart.texts(result.window.decorView).contains("¥55.0"))

        find(result.window.decorView, "返回首页")!!.performClick(); AppStart.settle()
        val home = shadowOf(result).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // Going home clears the task back to MainActivity rather than stacking a new one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, home.flags)
        find(result.window.decorView, "返回")!!.performClick(); AppStart.settle()
        assertTrue(result.isFinishing)
    }

    @Test
    fun orderRules() {
        TestServer.start()
        val context = RuntimeEnvironment.getApplication()
        // Status labels, and the refund button only above 50 (issued).
        val labels = mapOf(10 to "创建订单", 20 to "占座中", 30 to "待支付", 40 to "出票中", 50 to "已出票", 60 to "占座失败", 70 to "出票失败", 90 to "取消")
        labels.forEach { (status, label) ->
            val item = ItemOrderBinding.inflate(LayoutInflater.from(context), null, false)
            item.setVariable(BR.item, Order("1", "T1", "P1", status, "G1", "北京南", "上海虹桥", "2030-01-10", "now"))
            item.executePendingBindings()
            assertEquals(label, item.tvStatus.text.toString())
            assertEquals("$status", status > 50, item.btnRefund.visibility == View.VISIBLE)
        }
        // A ticket of the order detail reads its status as the order list does, and 80 refunded.
        (labels + (80 to "已退票")).forEach { (status, label) ->
            val ticket = ItemTicketPassengerBinding.inflate(LayoutInflater.from(context), null, false)
            ticket.setVariable(BR.item, TicketPassenger(1, "乘客", "110101199001010011", "二等座", 1.0, status))
            ticket.executePendingBindings()
            assertTrue("$status", AppStart.texts(ticket.root).contains(label))
        }

        // The service fee: 5 a passenger.
        UserInfoManager.setUser(MemberUserInfo("u-rule", "rule", null, false, -1L))
        val vm = DetailOrderViewModel(context, RetrofitClient.createAlternate().create(TnBuyTicketApi::class.java), SavedStateHandle())
        // Keeps an active observer on mTotalPrice so the prices derived from orderDetail are
        // computed.
        vm.mTotalPrice.observeForever {}
        vm.orderDetail.value = OrderDetail("1", 50, "G1", "北京南", "上海虹桥", "09:00", "13:28", "2030-01-10 00:00:00", 268,
            listOf(TicketPassenger(1, "甲", "1", "二等座", 100.0, 50), TicketPassenger(2, "乙", "2", "二等座", 50.5, 50)))
        // Two passengers give a 10 fee. Tickets of 100.0 + 50.5 = 150.5, plus 10, make 160.5.
        assertEquals(listOf("出票服务费(¥10)", 160.5), listOf(vm.serviceFeeLabel.value, vm.totalPrice.value))

        // A ticket refund the server refuses shows its message.
        OrderResultFunction(2, vm, null)(RefundTicketResponse(400, "该车票不可退"))
        assertEquals("申请退票失败：该车票不可退", ShadowToast.getTextOfLatestToast())
    }

    companion object {
        /**
         * Searches depth-first in child order for a TextView (buttons included) whose text equals
         * the given text exactly. It returns the first match, or null when there is none.
         */
        fun find(root: View, text: String): View? = when {
            root is TextView && root.text.toString() == text -> root
            root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
            else -> null
        }
    }
}
