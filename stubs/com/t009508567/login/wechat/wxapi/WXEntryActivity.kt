// Stand-in for the activity the WeChat app answers sign-in requests through; with the sign-in
// stand-in no answer comes, so it closes at once.
package com.t009508567.login.wechat.wxapi

import android.app.Activity
import android.os.Bundle
import com.t009508567.login.wechat.LoginPluginWeChatImpl

class WXEntryActivity : Activity() {
    lateinit var weChatImpl: Any

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weChatImpl = LoginPluginWeChatImpl(this)
        finish()
    }
}
