// Stand-in for the WeChat sign-in plugin and its SDK, which can't be had here: signing in always
// succeeds for this device's local user, whose code the base library's API turns into a user.
package com.t009508567.login.wechat

import android.content.Context
import android.provider.Settings

class LoginPluginWeChatImpl(private val context: Context) {
    /** The SDK handle: this stand-in's api is the plugin itself. */
    val api: LoginPluginWeChatImpl get() = this

    /** Hands the local user's sign-in code to onCode. */
    fun login(onCode: (String) -> Unit) {
        val device = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "device"
        onCode("local-$device")
    }
}
