/*
 * Static helpers the screens share. Every user accessor returns UserInfoManager's single LiveData.
 * requireLogin either runs its block or parks it in BaseLoginActivity.onLoggedIn and opens
 * sign-in. The tap guard and the event channel each hold one process-wide state.
 */
package com.t009508567.base.util

import android.content.Intent
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.t009508567.base.base.login.BaseLoginActivity
import com.t009508567.commonbase.bean.MemberUserInfo
import utils.AppContext

/** The sign-in state the screens check, the quick-tap guard and the screens' shared events. */
object ClickUtil {
    private var lastClickTime = 0L

    // An event reaches the observers of its time once; a later observer does not get it again.
    private val events = object : MutableLiveData<Int>() {
        override fun setValue(value: Int?) {
            super.setValue(value)
            if (value != null) super.setValue(null)
        }
    }

    val userInfo: MutableLiveData<MemberUserInfo?>
        get() = UserInfoManager.getUserInfo()

    @JvmStatic
    fun userInfo(): MutableLiveData<MemberUserInfo?> = UserInfoManager.getUserInfo()

    @JvmStatic
    fun getLiveData(): MutableLiveData<MemberUserInfo?> = UserInfoManager.getUserInfo()

    @JvmStatic
    fun isLoggedIn(): Boolean = !userInfo().value?.openid.isNullOrEmpty()

    @JvmStatic
    fun isVip(): Boolean = userInfo().value?.isVip == true

    /** Members pay no service fee. */
    @JvmStatic
    fun isServiceFeeFree(): Boolean = isVip()

    /** True for a tap within 500 ms of the previous one. */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // With taps at 1000 and 1400 ms, the second is fast (400). A tap at 2000 comes 600 after
        // the last one, so it is not fast. Every tap resets the clock, across all views.
        val fast = now - lastClickTime < 500
        lastClickTime = now
        return fast
    }

    /** Events one screen sends to another, by code. */
    @JvmStatic
    fun eventLiveData(): MutableLiveData<Int> = events

    /** Runs block once a user is signed in: at once, or after the sign-in screen succeeds. */
    @JvmStatic
    fun requireLogin(block: () -> Any?) {
        if (isLoggedIn()) {
            block()
        } else {
            // Set before the screen opens; a second call before sign-in replaces the first block.
            BaseLoginActivity.onLoggedIn = block
            val context = AppContext.get()
            context.startActivity(Intent(context, BaseLoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    @JvmStatic
    fun run(block: () -> Any?) = requireLogin(block)
}
