/*
 * Shows the dialog that ActivityDialogHelper builds from CalendarActionHandler(8, fragment) over
 * the fragment's activity; fragment is lateinit and must be set before invoke.
 */
package com.caldano.hcpgtgpcx.databinding

import app.util.ActivityDialogHelper
import com.caldano.hcpgtgpcx.module.calendar.CalendarActionHandler
import com.caldano.hcpgtgpcx.module.passenger.AddPassengerFragment

class AddPassengerDialogAction: Function0<Unit> {

    lateinit var fragment: AddPassengerFragment

    override fun invoke(): Unit {
        val dialog = ActivityDialogHelper.create(CalendarActionHandler(8,fragment))
        val activity = fragment.requireActivity()
        dialog.show(activity)
    }
}
