/*
 * For signed-in users, opens the passenger picker with the fragment's current selection and
 * SELECT_FLAG true, and routes the result to TrainScreenResultCallback. Otherwise it shows a toast
 * and calls ClickUtil.requireLogin with a ProviderLambda bound to the fragment. It always returns
 * null.
 */
package com.caldano.hcpgtgpcx.databinding

import android.content.Intent
import androidx.core.os.bundleOf
import com.caldano.hcpgtgpcx.module.calendar.ProviderLambda
import com.caldano.hcpgtgpcx.module.train.TrainDetailFragment
import com.caldano.hcpgtgpcx.module.train.TrainScreenResultCallback
import com.caldano.hcpgtgpcx.util.ActivityResultHelper
import com.t009508567.base.base.FragmentAttachActivity
import com.t009508567.base.util.ActivityLauncher
import com.t009508567.base.util.ClickUtil
import toast.ToastUtil

class TrainDetailSelectPassengerOpener : () -> Any? {
    lateinit var fragment: TrainDetailFragment

    override fun invoke(): Any? {
        if (ClickUtil.isLoggedIn()) {
            // This value may be null, and then the picker receives a null SELECTED_PASSENGER, as
            // it does from the Mine opener.
            val selected = fragment.viewModel.selectedPassengers.value
            val callback = TrainScreenResultCallback(0, fragment)
            val resultBundle = bundleOf("SELECTED_PASSENGER" to selected, "SELECT_FLAG" to true)
            val intent = Intent(ActivityLauncher.contextOf(fragment), FragmentAttachActivity::class.java)
            // The class name goes into the same bundle after bundleOf, so one putExtras call
            // carries all three entries.
            resultBundle.putSerializable("fragmentClass", "com.caldano.hcpgtgpcx.module.passenger.SelectPassengerFragment")
            intent.putExtras(resultBundle)
            // TrainScreenResultCallback receives the picker result for this fragment.
            ActivityResultHelper.launch(fragment, intent, callback)
        } else { ToastUtil.show(fragment, "请先登录"); ClickUtil.requireLogin(ProviderLambda(7, fragment)) }
        return null
    }
}
