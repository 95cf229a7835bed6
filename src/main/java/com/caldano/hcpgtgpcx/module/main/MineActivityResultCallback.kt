/*
 * Accepts the result of the passengers page started from the mine tab and ignores it, whatever its
 * code or data.
 */
package com.caldano.hcpgtgpcx.module.main

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** The passengers page opened from "mine" is for editing only: its result needs nothing here. */
class MineActivityResultCallback : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {}
}
