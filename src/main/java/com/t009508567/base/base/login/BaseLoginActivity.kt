/*
 * Builds the screen in code: the WeChat button sits above the agreement checkbox. A tap while the
 * box is unticked opens a bottom sheet instead of signing in. login trades the WeChat code for a
 * user through BaseApi.login.
 */
package com.t009508567.base.base.login

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import app.injection.AppComponent
import com.caldano.hcpgtgpcx.module.order.OrderActionLambda
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.t009508567.base.base.BaseActivity
import com.t009508567.base.data.net.BaseApi
import com.t009508567.base.data.bean.LoginRequest
import com.t009508567.base.di.AppInjector
import com.t009508567.base.util.UserInfoManager
import com.t009508567.login.wechat.LoginPluginWeChatImpl
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * The sign-in screen: WeChat sign-in once the agreement is accepted; the signed-in user is kept
 * and onLoggedIn runs.
 */
class BaseLoginActivity : BaseActivity() {
    private lateinit var agreement: CheckBox

    /**
     * Throws UninitializedPropertyAccessException if it is called before onCreate.
     */
    fun agreementView(): View = agreement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        agreement = CheckBox(this).apply { text = "已阅读并同意《用户协议》和《隐私政策》" }
        val weChat = Button(this).apply {
            text = "微信登录"
            setOnClickListener { if (agreement.isChecked) login() else askAgreement() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(weChat)
            addView(agreement)
        })
    }

    private fun askAgreement() {
        val sheet = QMUIBottomSheet(this)
        sheet.addContentView(Button(this).apply {
            text = "同意并登录"
            setOnClickListener { OrderActionLambda(3, sheet, this@BaseLoginActivity, { login() })(it) }
        })
        sheet.show()
    }

    private fun login() {
        LoginPluginWeChatImpl(this).login { code ->
            lifecycleScope.launch {
                // fromApplication returns the AppInjector entry point; the cast needs the
                // application's component to implement AppComponent too, or it throws
                // ClassCastException.
                val api = (EntryPointAccessors.fromApplication(application, AppInjector::class.java) as AppComponent)
                    .baseApiProvider.get() as BaseApi
                // Any thrown error, from the network or from parsing, becomes a null answer and
                // leads to the fallback toast.
                val answer = runCatching { api.login(LoginRequest(code)) }.getOrNull()
                // Both checks are required: an answer with code 200 but null data still shows its
                // message, or the fallback text when the message is null.
                if (answer?.code == 200 && answer.data != null) {
                    // The user is stored first, so isLoggedIn is already true when the pending
                    // block runs.
                    UserInfoManager.setUser(answer.data)
                    finish()
                    onLoggedIn?.invoke()
                    // Cleared so the block runs once. This class clears it nowhere else, and a
                    // later requireLogin overwrites it.
                    onLoggedIn = null
                } else {
                    ToastUtil.show(this@BaseLoginActivity, answer?.message ?: "登录失败，请重试")
                }
            }
        }
    }

    companion object {
        /** Runs once the next sign-in succeeds. */
        @JvmStatic
        var onLoggedIn: (() -> Any?)? = null
    }
}
