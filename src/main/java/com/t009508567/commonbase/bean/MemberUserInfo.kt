package com.t009508567.commonbase.bean

/** The signed-in user; memberExpireTimeInLong is -1 for a membership that never ends. */
data class MemberUserInfo(
    val openid: String?,
    val nickname: String?,
    val avatar: String?,
    val isVip: Boolean,
    val memberExpireTimeInLong: Long
)
