/*
 * Reads the user from UserInfoManager on each call, with no caching here.
 * PassengerRepository.getCurrentUser forwards to currentUser, so the two always agree.
 */
package com.caldano.hcpgtgpcx.util

import com.t009508567.base.util.UserInfoManager
import com.t009508567.commonbase.bean.MemberUserInfo

/** The signed-in user, as the screens ask for it; null when nobody is signed in. */
object SharedHelper {
    @JvmStatic
    fun currentUser(): MemberUserInfo? = UserInfoManager.getUserInfo().value

    object PassengerRepository {
        @JvmStatic
        fun getCurrentUser(): MemberUserInfo? = currentUser()
    }
}
