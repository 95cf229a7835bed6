/*
 * Returns the selected passengers to the calling activity as a RESULT_OK intent, then finishes
 * that activity. Passengers whose selected.get() is true are copied into an ArrayList under
 * "SELECTED_PASSENGER", and if the passengers LiveData holds null, that extra is null.
 */
package com.caldano.hcpgtgpcx.databinding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.caldano.hcpgtgpcx.data.bean.Passenger
import com.caldano.hcpgtgpcx.module.passenger.SelectPassengerFragment

//返回已选乘车人
class SelectPassengerConfirmAction: Function0<Unit> {
    lateinit var fragment: SelectPassengerFragment
    override fun invoke(): Unit {
        val bundle = Bundle()
        val selectedPassengers: ArrayList<Passenger>?
        val passengers = fragment.getViewModel().passengers.value
        if (passengers != null) {
            selectedPassengers = ArrayList(passengers.filter { it.selected.get() })
        }else{
            selectedPassengers = null
        }
        bundle.also {
            it.putParcelableArrayList("SELECTED_PASSENGER",selectedPassengers)
        }

        val activity = fragment.activity

        // With no attached activity, or one already finishing, no result is set.
        if (activity == null || activity.isFinishing) return Unit

        val intent = Intent()
        intent.putExtras(bundle)
        activity.setResult(Activity.RESULT_OK, intent)
        return activity.finish()
    }
}
