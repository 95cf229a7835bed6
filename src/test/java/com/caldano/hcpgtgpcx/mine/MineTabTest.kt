/*
 * Drives the 我的 tab from a signed-out start, through sign-in, to each entry it opens, checking
 * toasts, started screens and dialogs. The OpenedScreens rule is applied to the screens the test
 * opens, and OrdersTest's find helper locates views by their text. The steps depend on their
 * order: the user set by sign-in unlocks the later entries, the pages opened in the entry loop are
 * reused for the agreement links, and the membership step needs a signed-in user who is not a
 * member.
 */
package com.caldano.hcpgtgpcx.mine

import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.caldano.hcpgtgpcx.AppStart
import com.caldano.hcpgtgpcx.module.main.MainActivity
import com.caldano.hcpgtgpcx.module.main.MineFragment
import com.caldano.hcpgtgpcx.order.OpenedScreens
import com.caldano.hcpgtgpcx.order.OrdersTest.Companion.find
import com.t009508567.base.base.login.BaseLoginActivity
import com.t009508567.base.util.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    @get:Rule
    val screens = OpenedScreens()

    @Test
    fun mineTabSignsInAndOpensItsEntries() {
        // Starts signed out, so the tab shows its sign-in prompt and the gated entries refuse.
        UserInfoManager.setUser(null)
        val main = AppStart.launch() as MainActivity
        main.binding.rbMine.performClick(); AppStart.settle()
        // The tab's fragment is found through its fragment tag, tab2.
        val fragment = main.supportFragmentManager.findFragmentByTag("tab2") as MineFragment
        val mine = fragment.requireView()
        fun tap(text: String) { find(mine, text)!!.performClick(); AppStart.settle() }
        assertTrue(AppStart.texts(mine).contains("点击登录"))

        // Without a user the gated entries ask to sign in.
        tap("常用乘车人")
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        // While signed out, the passengers entry starts no screen at all.
        assertNull(shadowOf(main).nextStartedActivity)
        tap("我的订单")
        // The orders entry does start a screen, and the sign-in toast still appears.
        AppStart.next(main)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())

        // Sign in through the stand-in, accepting the agreement in its sheet.
        fragment.binding.userLayout.performClick(); AppStart.settle()
        // The sign-in screen is taken from the application's shadow rather than main's, because it
        // is started from the application context.
        val login = AppStart.open(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) as BaseLoginActivity
        find(login.window.decorView, "微信登录")!!.performClick(); AppStart.settle()
        // Confirming in the agreement dialog completes sign-in, which sets the user info and
        // finishes the sign-in screen.
        find(ShadowDialog.getLatestDialog().window!!.decorView, "同意并登录")!!.performClick(); AppStart.settle()
        val user = UserInfoManager.getUserInfo().value!!
        assertTrue(login.isFinishing)
        // The tab refreshes to show the signed-in user's nickname.
        assertTrue(AppStart.texts(mine).toString(), AppStart.texts(mine).contains(user.nickname))

        // Maps each entry to a text its page must show; mapOf keeps insertion order, so
        // pages.last() is the privacy page.
        val pages = mapOf(
            "我的订单" to "暂无订单", "常用乘车人" to "暂无乘车人，请添加", "意见反馈" to "提交", "隐私政策" to "用户协议"
        ).map { (entry, shown) ->
            tap(entry)
            val page = AppStart.next(main)
            assertTrue("$entry: ${AppStart.texts(page.window.decorView)}", AppStart.texts(page.window.decorView).contains(shown))
            page
        }
        // Each agreement of the privacy list opens a web page of its HTML in the assets.
        val agreements = find(pages.last().window.decorView, "用户协议")!!.parent as ViewGroup
        val loaded = (1..2).map { i ->
            agreements.getChildAt(i).performClick(); AppStart.settle()
            // The started screen's first fragment has a WebView as its root view.
            val web = (AppStart.next(pages.last()) as FragmentActivity).supportFragmentManager.fragments.first().requireView()
            shadowOf(web as WebView).lastLoadedUrl
        }
        assertEquals(listOf("file:///android_asset/privacy/user_agreement.html", "file:///android_asset/privacy/privacy_policy.html"), loaded)

        // A non-member's 开通会员 opens the membership page; its payment (the stand-in) ends unpaid.
        val vipEntry = find(mine, "开通会员")!!
        vipEntry.performClick(); AppStart.settle()
        val vip = AppStart.next(main)
        find(vip.window.decorView, "立即开通")!!.performClick(); AppStart.settle()
        // After the unpaid payment, the membership entry stays shown, the page reports the payment
        // as incomplete and the user is still not a member.
        assertTrue(vipEntry.isShown && AppStart.texts(vip.window.decorView).contains("支付未完成") && !UserInfoManager.getUserInfo().value!!.isVip)
        tap("联系客服")
        val service = ShadowDialog.getLatestDialog()
        // The support entry opens a dialog that shows the support contact text.
        assertTrue(service.isShowing && AppStart.texts(service.window!!.decorView).contains("如需帮助，请添加客服微信：123456789"))
    }
}
