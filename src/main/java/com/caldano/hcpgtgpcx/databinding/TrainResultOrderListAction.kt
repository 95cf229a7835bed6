/*
 * Starts FragmentAttachActivity with the fully qualified OrderListFragment name stored as a
 * Serializable String under "fragmentClass". The intent's context comes from
 * ActivityLauncher.contextOf(fragment), and no launch options are passed.
 */
package com.caldano.hcpgtgpcx.databinding

import android.content.Intent
import android.os.Bundle
import com.caldano.hcpgtgpcx.module.train.TrainResultFragment
import com.t009508567.base.base.FragmentAttachActivity
import com.t009508567.base.util.ActivityLauncher

//订单跳转
class TrainResultOrderListAction: Function0<Unit> {

    lateinit var fragment: TrainResultFragment

    override fun invoke(): Unit {
        val contextOf = ActivityLauncher.contextOf(fragment)
        val intent = Intent(contextOf,FragmentAttachActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("fragmentClass", "com.caldano.hcpgtgpcx.module.order.OrderListFragment")
        intent.putExtras(bundle)
        return fragment.startActivity(intent,null)
    }
}
