/*
 * Opens the feedback page on click by launching FragmentAttachActivity with the page's class name
 * in the extras; the fragment must be set first.
 */
package com.caldano.hcpgtgpcx.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.caldano.hcpgtgpcx.module.main.MineFragment
import com.t009508567.base.base.FragmentAttachActivity
import com.t009508567.base.util.ActivityLauncher

class MineFeedbackOpener : View.OnClickListener {
    lateinit var fragment: MineFragment

    override fun onClick(v: View) {
        val intent = Intent(ActivityLauncher.contextOf(fragment), FragmentAttachActivity::class.java)
        val resultBundle = Bundle().apply {
            // The class travels as a plain string under "fragmentClass", so renaming or moving
            // that class is not caught at compile time.
            putSerializable("fragmentClass", "com.t009508567.base.page.FeedbackActivity")
        }
        intent.putExtras(resultBundle)
        fragment.startActivity(intent, null)
    }
}
