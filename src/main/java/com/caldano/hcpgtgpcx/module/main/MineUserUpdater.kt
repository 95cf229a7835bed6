/*
 * Loads the user again by openid through the app's BaseApi. On a code of 200 with data, it stores
 * the user with UserInfoManager. Otherwise it shows the server's message, or a fixed fallback, as
 * a toast.
 */
package com.caldano.hcpgtgpcx.module.main

import app.injection.AppComponent
import com.t009508567.base.data.net.BaseApi
import com.t009508567.base.di.AppInjector
import com.t009508567.base.util.UserInfoManager
import com.t009508567.commonbase.bean.MemberUserInfo
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil

/** Refreshes the signed-in user from the server; the "mine" header follows the stored user. */
class MineUserUpdater(private val fragment: MineFragment, private val user: MemberUserInfo) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A fragment with no context has nothing to toast into, so the call ends before any
        // request.
        val context = fragment.context ?: return
        val api = (EntryPointAccessors.fromApplication(context.applicationContext, AppInjector::class.java) as AppComponent)
            .baseApiProvider.get() as BaseApi
        // Any exception from the request becomes a null answer, which takes the toast branch.
        val answer = runCatching { api.userInfo(user.openid.orEmpty()) }.getOrNull()
        if (answer?.code == 200 && answer.data != null) UserInfoManager.setUser(answer.data)
        else ToastUtil.show(context, answer?.message ?: "出现点问题，请重试")
    }
}
