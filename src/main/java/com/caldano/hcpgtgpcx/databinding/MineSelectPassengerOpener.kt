/*
 * Signed-in users get the passenger picker, and its result comes back through ActivityResultHelper
 * and MineActivityResultCallback. Users who are not signed in see only a toast, and nothing is
 * launched. The function always returns null.
 */
package com.caldano.hcpgtgpcx.databinding

import android.content.Intent
import androidx.core.os.bundleOf
import com.caldano.hcpgtgpcx.module.main.MineActivityResultCallback
import com.caldano.hcpgtgpcx.module.main.MineFragment
import com.caldano.hcpgtgpcx.util.ActivityResultHelper
import com.t009508567.base.base.FragmentAttachActivity
import com.t009508567.base.util.ActivityLauncher
import com.t009508567.base.util.ClickUtil
import toast.ToastUtil

class MineSelectPassengerOpener : () -> Any? {
    lateinit var fragment: MineFragment

    override fun invoke(): Any? {
        if (ClickUtil.isLoggedIn()) {
            val callback = MineActivityResultCallback()
            // The picker starts with no passenger preselected and with SELECT_FLAG false, unlike
            // the train detail opener, which passes its current selection and true.
            val resultBundle = bundleOf("SELECTED_PASSENGER" to null, "SELECT_FLAG" to false)
            val intent = Intent(ActivityLauncher.contextOf(fragment), FragmentAttachActivity::class.java)
            resultBundle.putSerializable("fragmentClass", "com.caldano.hcpgtgpcx.module.passenger.SelectPassengerFragment")
            intent.putExtras(resultBundle)
            ActivityResultHelper.launch(fragment, intent, callback)
        } else { ToastUtil.show(fragment, "请先登录") }
        return null
    }
}
