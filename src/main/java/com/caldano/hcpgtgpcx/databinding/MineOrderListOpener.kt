/*
 * Opens the order list page through FragmentAttachActivity, with the page class named in the
 * extras. It is a no-argument function that is invoked rather than clicked, and it always returns
 * null.
 */
package com.caldano.hcpgtgpcx.databinding

import android.content.Intent
import android.os.Bundle
import com.caldano.hcpgtgpcx.module.main.MineFragment
import com.t009508567.base.base.FragmentAttachActivity
import com.t009508567.base.util.ActivityLauncher

class MineOrderListOpener : () -> Any? {
    lateinit var fragment: MineFragment

    override fun invoke(): Any? {
        val intent = Intent(ActivityLauncher.contextOf(fragment), FragmentAttachActivity::class.java)
        val resultBundle = Bundle().apply {
            putSerializable("fragmentClass", "com.caldano.hcpgtgpcx.module.order.OrderListFragment")
        }
        intent.putExtras(resultBundle)
        fragment.startActivity(intent, null)
        return null
    }
}
