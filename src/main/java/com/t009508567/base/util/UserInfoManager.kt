/*
 * Stores the user as JSON in the "user_info" preferences and mirrors it in one LiveData. The
 * preferences are read once, when the object is first used.
 */
package com.t009508567.base.util

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.t009508567.commonbase.bean.MemberUserInfo
import utils.AppContext

/** The signed-in user, kept across starts; null when nobody is signed in. */
object UserInfoManager {
    private val gson = Gson()

    private val data = MutableLiveData<MemberUserInfo?>(
        prefs().getString(KEY, null)?.let { gson.fromJson(it, MemberUserInfo::class.java) }
    )

    val userInfo: MutableLiveData<MemberUserInfo?>
        /**
         * Renamed for the JVM so that its getter does not clash with getUserInfo().
         */
        @JvmName("userInfoData") get() = data

    @JvmStatic
    fun getUserInfo(): MutableLiveData<MemberUserInfo?> = data

    /** Keeps user as the signed-in user, or signs out when it is null. */
    @JvmStatic
    fun setUser(user: MemberUserInfo?) {
        // A null string removes the key; apply updates memory now and writes to disk later.
        prefs().edit().putString(KEY, user?.let { gson.toJson(it) }).apply()
        // LiveData.setValue must run on the main thread, so setUser must as well.
        data.value = user
    }

    private fun prefs() = AppContext.get().getSharedPreferences("user_info", Context.MODE_PRIVATE)

    private const val KEY = "member_user_info"
}
