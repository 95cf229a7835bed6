/*
 * Builds and shows the calendar bottom dialog for the train screen on click. It matches the other
 * calendar openers, except that DialogSetupCallback receives the dialog before the fragment, with
 * 4 as the last argument.
 */
package com.caldano.hcpgtgpcx.databinding

import android.view.View
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.home.DialogSetupCallback
import com.caldano.hcpgtgpcx.module.train.TrainFragment
import com.caldano.hcpgtgpcx.util.dialog.CommonBottomDialog

class TrainCalendarDialogClick : View.OnClickListener {
    lateinit var fragment: TrainFragment

    override fun onClick(view: View) {
        val dialog = CommonBottomDialog<Any>().apply {
            cornerRadius = 10f
            dimAmount = 1.0f
            setHeightRatio(0.2f)
            prepare()
            cancelable = true
            cancelOnTouchOutside = true
            // The millisecond timestamp tags opens made in separate milliseconds apart.
            tag = System.currentTimeMillis().toString()
            layoutResId = R.layout.dialog_calendar
            cancelable = true
            cancelOnTouchOutside = true
            setHeightRatio(0.5f)
            prepare()
            setupListener = DialogSetupCallback(this, fragment, 4)
        }
        dialog.show(fragment)
    }
}
