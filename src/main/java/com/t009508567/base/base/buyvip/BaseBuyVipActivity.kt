/*
 * Lays out the page in code and runs buy from the button. buy collects the Alipay flow in
 * lifecycleScope, so closing the page cancels it. It then writes either the failure or the trade
 * number to the status line.
 */
package com.t009508567.base.base.buyvip

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.t009508567.base.base.BaseActivity
import com.t009508567.base.util.UserInfoManager
import com.t009508567.pay.alipay.AliPayPluginImpl
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The membership page (the "mine" header's open-membership entry): the offer and a buy button that
 * pays through the Alipay plugin. A failed payment is told on the page; once paid, the user is read
 * again from the server, which keeps the membership.
 */
class BaseBuyVipActivity : BaseActivity() {
    private val viewModel by viewModels<BaseBuyVipViewModel>()
    private lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        status = TextView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(40, 40, 40, 40)
            addView(TextView(context).apply { text = "开通会员"; textSize = 18f })
            // This is integer division: a PRICE of 3000 fen shows as ¥30, and 2990 would show as
            // ¥29.
            addView(TextView(context).apply { text = "会员一年 ¥${PRICE / 100}，出票免服务费" })
            addView(Button(context).apply { text = "立即开通"; setOnClickListener { buy() } })
            addView(status)
        })
    }

    private fun buy() {
        lifecycleScope.launch {
            // catch writes the failure and ends the flow without a value, so firstOrNull yields
            // null and the coroutine returns. On success only the first trade number is taken.
            val tradeNo = AliPayPluginImpl.pay(this@BaseBuyVipActivity, "开通会员", PRICE)
                .catch { status.text = it.message ?: "支付未完成" }
                .firstOrNull() ?: return@launch
            // Without a signed-in openid the coroutine ends here, before the refresh and before
            // the success text.
            val openid = UserInfoManager.getUserInfo().value?.openid ?: return@launch
            // A failed request or null data leaves the stored user unchanged; the success text is
            // shown either way.
            runCatching { viewModel.baseApi.userInfo(openid) }.getOrNull()?.data?.let { UserInfoManager.setUser(it) }
            status.text = "支付成功：$tradeNo"
        }
    }

    companion object {
        /** A year's membership, in fen. */
        const val PRICE = 3000
    }
}
