/*
 * Builds and shows the calendar bottom dialog for the timetable screen on click. The setup matches
 * the home opener, except that it uses a TimeTableFragment and passes 2 as the setup callback's
 * last argument; the fragment must be set first.
 */
package com.caldano.hcpgtgpcx.databinding

import android.view.View
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.home.DialogSetupCallback
import com.caldano.hcpgtgpcx.module.timetable.TimeTableFragment
import com.caldano.hcpgtgpcx.util.dialog.CommonBottomDialog

class TimeTableCalendarDialogClick : View.OnClickListener {
    lateinit var fragment: TimeTableFragment

    override fun onClick(view: View) {
        val dialog = CommonBottomDialog<Any>().apply {
            cornerRadius = 10f
            dimAmount = 1.0f
            setHeightRatio(0.2f)
            prepare()
            cancelable = true
            cancelOnTouchOutside = true
            // The millisecond timestamp gives opens made in different milliseconds different tags.
            tag = System.currentTimeMillis().toString()
            layoutResId = R.layout.dialog_calendar
            cancelable = true
            cancelOnTouchOutside = true
            setHeightRatio(0.5f)
            prepare()
            setupListener = DialogSetupCallback(fragment, this, 2)
        }
        dialog.show(fragment)
    }
}
