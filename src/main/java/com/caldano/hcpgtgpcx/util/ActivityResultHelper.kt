/*
 * Wraps ActivityLauncher.launchForResult with the StartActivityForResult contract, so the callback
 * receives an ActivityResult carrying the result code and data Intent. The top-level
 * launchForResult only forwards to ActivityResultHelper.launch.
 */
package com.caldano.hcpgtgpcx.util

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.t009508567.base.util.ActivityLauncher

/** Starts an activity for its result from a fragment. */
object ActivityResultHelper {
    @JvmStatic
    fun launch(fragment: Fragment, intent: Intent, callback: ActivityResultCallback<ActivityResult>) =
        ActivityLauncher.launchForResult(fragment, ActivityResultContracts.StartActivityForResult(), intent, callback)
}

fun launchForResult(fragment: Fragment, intent: Intent, callback: ActivityResultCallback<ActivityResult>) =
    ActivityResultHelper.launch(fragment, intent, callback)
