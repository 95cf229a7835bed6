/*
 * A LinearLayout meant for XML inflation. onFinishInflate binds the four children, gives the
 * membership entry its click handler and shows the signed-out look. When the layout is built in
 * code, the children are never bound, and showLoggedOutState then throws.
 */
package com.zennonix.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.order.OrderResultFunction

/**
 * The "mine" header: avatar, nickname, membership line and the open-membership entry (its children
 * iv_avatar, tv_name, tv_member_info, vip_entry). The entry starts the activity named by
 * targetClassName; with the view group's layoutMode 0 (clip bounds) it shows only to users without
 * membership, other modes leave it as laid out.
 */
class MineUserLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    lateinit var ivAvatar: ImageView
    lateinit var tvNickname: TextView
    lateinit var tvMemberInfo: TextView
    lateinit var vipEntry: View

    var expireDateFormat = "会员到期日：yyyy-MM-dd"
    var notVipText = "开通会员，出票免服务费"
    var targetClassName = "com.t009508567.base.base.buyvip.BaseBuyVipActivity"

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The !! makes a missing child fail at inflation with a NullPointerException.
        ivAvatar = findViewById<ImageView>(R.id.iv_avatar)!!
        tvNickname = findViewById<TextView>(R.id.tv_name)!!
        tvMemberInfo = findViewById<TextView>(R.id.tv_member_info)!!
        vipEntry = findViewById<View>(R.id.vip_entry)!!
        vipEntry.setOnClickListener { OrderResultFunction(8, this, context)(it) }
        showLoggedOutState()
    }

    /**
     * Resets the avatar and texts; it can be called again at any time after inflation.
     */
    fun showLoggedOutState() {
        ivAvatar.setImageResource(com.t009508567.base.R.drawable.ic_launcher)
        tvNickname.text = "点击登录"
        tvMemberInfo.text = ""
    }
}
