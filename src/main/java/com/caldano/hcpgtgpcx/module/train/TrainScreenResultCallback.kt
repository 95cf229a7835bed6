/*
 * Handles screen results by kind. Kind 0 applies the picked passengers to the detail's view model
 * only on RESULT_OK with a SELECTED_PASSENGER list. Every other kind reloads the train list
 * whatever the result code, so seat counts changed on the detail show up.
 */
package com.caldano.hcpgtgpcx.module.train

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.caldano.hcpgtgpcx.data.bean.Passenger

/**
 * Results of the screens the train pages open: kind 0, the passenger picker of the detail
 * (SELECTED_PASSENGER); kind 1, the detail opened from the train list, whose seats may have changed.
 */
class TrainScreenResultCallback(private val kind: Int, private val target: Any) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                if (result.resultCode != Activity.RESULT_OK) return
                // A missing list leaves the current passengers untouched.
                val passengers = result.data?.getParcelableArrayListExtra<Passenger>("SELECTED_PASSENGER") ?: return
                (target as TrainDetailFragment).viewModel.setPassengers(passengers)
            }
            else -> (target as TrainFragment).viewModel.loadTrains()
        }
    }
}
