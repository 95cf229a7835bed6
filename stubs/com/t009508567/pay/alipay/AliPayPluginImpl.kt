// Stands in for the Alipay pay plugin (com.t009508567.pay.alipay, built on the Alipay SDK, which is not
// available here): every payment answers unpaid; only a test's own call to setPaid(true) lets one through.
package com.t009508567.pay.alipay

import android.app.Activity
import com.t009508567.commonbase.plugin.pay.PayException
import com.t009508567.commonbase.plugin.pay.PayPlugin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object AliPayPluginImpl : PayPlugin {
    @Volatile
    private var paid = false
    private var trades = 0

    @JvmStatic
    fun setPaid(value: Boolean) {
        paid = value
    }

    override fun pay(activity: Activity, subject: String, amount: Int): Flow<String> = flow {
        if (!paid) throw PayException("支付未完成")
        emit("ALI%d%04d".format(System.currentTimeMillis(), ++trades))
    }
}
