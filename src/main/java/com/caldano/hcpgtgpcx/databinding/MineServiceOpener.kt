/*
 * A no-argument callback for MineFragment. Only while SharedHelper has a current user, it builds a
 * dialog through ActivityDialogHelper and shows it on the fragment's activity. It always returns
 * null.
 */
package com.caldano.hcpgtgpcx.databinding

import com.caldano.hcpgtgpcx.module.calendar.CalendarTextFormatter
import com.caldano.hcpgtgpcx.module.main.MineFragment
import com.caldano.hcpgtgpcx.util.SharedHelper
import app.util.ActivityDialogHelper

class MineServiceOpener : () -> Any? {
    /**
     * Must be set before invoke runs; reading it unset throws.
     */
    lateinit var fragment: MineFragment

    override fun invoke(): Any? {
        // Without a current user nothing is shown, not even a toast.
        if (SharedHelper.PassengerRepository.getCurrentUser() != null) {
            // requireActivity throws if the fragment is not attached.
            val activity = fragment.requireActivity()
            ActivityDialogHelper.create(CalendarTextFormatter(12)).show(activity)
        }
        return null
    }
}
