/*
 * A no-argument callback that shows a dialog built by ActivityDialogHelper over the fragment's
 * activity, but only when a current user is stored.
 */
package com.caldano.hcpgtgpcx.databinding

import app.util.ActivityDialogHelper
import com.caldano.hcpgtgpcx.module.calendar.CalendarTextFormatter
import com.caldano.hcpgtgpcx.module.order.DetailOrderFragment
import com.caldano.hcpgtgpcx.util.SharedHelper

class DetailOrderServiceDialogAction: Function0<Unit> {

    /**
     * Must be set before invoke, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var fragment: DetailOrderFragment

    override fun invoke(): Unit {
        val user = SharedHelper.currentUser()
        // The dialog opens only when a current user is stored. Otherwise the call does nothing.
        if (user != null) {
            val activity = fragment.requireActivity()
            ActivityDialogHelper.create(CalendarTextFormatter(12)).show(activity)
        }
    }
}
