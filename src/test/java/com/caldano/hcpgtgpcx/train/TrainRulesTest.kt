/*
 * Checks the rules the train and passenger flows rest on: the high-speed filter, the passenger
 * form's validation, the five-passenger cap with its fee, and the member fee waiver together with
 * the paid result. detailWithSixPassengers saves six passengers on the server for a signed-in
 * user. It then sets the member flag locally before opening the detail, so the fee is computed for
 * that flag. TrainUi.reset() runs after each test.
 */
package com.caldano.hcpgtgpcx.train

import android.app.Activity
import android.widget.TextView
import com.caldano.hcpgtgpcx.AppStart
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.AddPassengerRequest
import com.caldano.hcpgtgpcx.data.net.RetrofitClient
import com.caldano.hcpgtgpcx.data.net.TnBuyTicketApi
import com.caldano.hcpgtgpcx.module.train.TrainDetailFragment
import com.caldano.hcpgtgpcx.module.train.TrainDetailViewModel
import com.caldano.hcpgtgpcx.module.train.TrainFragment
import com.caldano.hcpgtgpcx.train.TrainUi.click
import com.caldano.hcpgtgpcx.train.TrainUi.dialog
import com.caldano.hcpgtgpcx.train.TrainUi.find
import com.caldano.hcpgtgpcx.train.TrainUi.fragment
import com.caldano.hcpgtgpcx.train.TrainUi.row
import com.caldano.hcpgtgpcx.train.TrainUi.texts
import com.t009508567.base.util.UserInfoManager
import com.t009508567.pay.alipay.AliPayPluginImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The rules the train and passenger jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class TrainRulesTest {
    @After
    fun reset() = TrainUi.reset()

    @Test
    fun onlyHighSpeedTrainsWhenAsked() {
        val list = TrainUi.trainList(onlyHigh = true)
        val trains = fragment<TrainFragment>(list).viewModel.trainList.value!!.map { it.trainNo }
        assertTrue(trains.toString(), trains.containsAll(listOf("G101", "G1", "D701")))
        // Every listed train number must start with G, D or C, which is why T109 is absent.
        assertTrue(trains.toString(), trains.all { it.first() in "GDC" })
        assertFalse(texts(list).contains("T109"))
    }

    @Test
    fun addFormChecksFieldsIdFormatDuplicateAndSignIn() {
        val main = AppStart.launch()
        TrainUi.signIn("form-rules")
        click(main, "我的")
        click(main, "常用乘车人")
        val select = AppStart.next(main)
        click(select, "+ 添加乘车人")
        // A lower-case x as the last character is accepted as a valid ID number.
        TrainUi.submit(AppStart.next(select), "赵六", "11010119800101001x")
        assertTrue(texts(select).contains("赵六"))
        click(select, "+ 添加乘车人")
        val form = AppStart.next(select)
        TrainUi.submit(form, "", "110101198001010028")
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast())
        // Duplicate and malformed numbers are reported in the reminder text, not a toast, and the
        // form stays open for the next try.
        fun reminder(name: String, idCard: String): String {
            TrainUi.submit(form, name, idCard)
            return form.requireViewById<TextView>(R.id.tv_reminder).text.toString()
        }
        assertEquals("已填写过该身份信息", reminder("赵六", "11010119800101001x"))
        // Seventeen characters, or a letter anywhere except the last place, is reported as
        // malformed.
        assertEquals("请填写正确的身份信息", reminder("钱七", "11010119800101002"))
        // Repeating the duplicate after a different error checks that the reminder text is
        // replaced each time.
        assertEquals("已填写过该身份信息", reminder("赵六", "11010119800101001x"))
        assertEquals("请填写正确的身份信息", reminder("钱七", "1101011980010100A8"))
        UserInfoManager.setUser(null)
        // Once signed out, a valid entry is refused with a toast and the form stays open.
        TrainUi.submit(form, "钱七", "110101198001010028")
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
    }

    /** Signs in a user with six saved passengers; opens [train]'s detail with its second-class seat chosen. */
    private fun detailWithSixPassengers(code: String, train: String, vip: Boolean): Activity {
        val list = TrainUi.trainList()
        TrainUi.signIn(code)
        val user = UserInfoManager.userInfo.value!!
        val api = RetrofitClient.createAlternate().create(TnBuyTicketApi::class.java)
        // IDs run 110101199001010001 to 110101199001010006, so all six are distinct.
        runBlocking { for (i in 1..6) api.passengerAdd(AddPassengerRequest(user.openid!!, "乘客$i", "1101011990010100%02d".format(i))) }
        // The member flag changes only the local user, after the passengers are saved under the
        // same openid.
        UserInfoManager.setUser(user.copy(isVip = vip))
        click(row(list, R.id.rv_train, train))
        val detail = AppStart.next(list)
        click(row(detail, R.id.rv_seat, "二等座"))
        return detail
    }

    /**
     * Ticket total, service fee and grand total, in that order.
     */
    private fun prices(vm: TrainDetailViewModel) = listOf(vm.mTotalTicketPrice.value, vm.mTotalServicePrice.value, vm.mTotalPrice.value)

    @Test
    fun atMostFivePassengersWithTheirFeeAndTotal() {
        val detail = detailWithSixPassengers("cap-rules", "G1", vip = false)
        val vm = fragment<TrainDetailFragment>(detail).viewModel
        click(detail, "添加乘车人")
        TrainUi.forResult(detail) { select ->
            for (i in 1..6) click(row(select, R.id.rv_passenger, "乘客$i"))
            assertEquals("最多添加5名乘客", ShadowToast.getTextOfLatestToast())
            click(select, "确定(5/5)")
        }
        assertEquals((1..5).map { "乘客$it" }, vm.passengerList.value!!.map { it.passengerName })
        // With five passengers chosen, the add entry disappears from the detail.
        assertNull(find(detail.window.decorView, "添加乘车人"))
        val price = vm.selectedTicket.value!!.price
        // Five passengers pay a fee of 5 each, 25.0, on top of five tickets.
        assertEquals(listOf(price * 5, 25.0, price * 5 + 25), prices(vm))
        assertTrue(texts(detail).containsAll(listOf("¥${price * 5}", "¥25.0", "${price * 5 + 25}")))
    }

    @Test
    fun vipPaysNoServiceFeeAndOnlyAPaidOrderShowsSuccess() {
        val detail = detailWithSixPassengers("vip-rules", "G101", vip = true)
        val vm = fragment<TrainDetailFragment>(detail).viewModel
        click(detail, "添加乘车人")
        TrainUi.forResult(detail) { select ->
            click(row(select, R.id.rv_passenger, "乘客1"))
            click(row(select, R.id.rv_passenger, "乘客2"))
            click(select, "确定(2/5)")
        }
        val price = vm.selectedTicket.value!!.price
        // A member pays no service fee, so the total equals the ticket sum.
        assertEquals(listOf(price * 2, 0.0, price * 2), prices(vm))
        // Setting the payment plugin to paid makes the result read 支付成功！ instead of the failure
        // the booking job sees.
        AliPayPluginImpl.setPaid(true)
        click(detail, "立即预订")
        click(dialog(), "确认提交")
        assertTrue(texts(AppStart.next(detail)).contains("支付成功！"))
    }
}
