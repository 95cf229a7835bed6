/*
 * Builds and shows the calendar bottom dialog when a home-screen view is clicked. The fragment
 * must be set before the first click, because onClick reads the lateinit field and hands it to
 * both the setup callback and show.
 */
package com.caldano.hcpgtgpcx.databinding

import android.view.View
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.home.DialogSetupCallback
import com.caldano.hcpgtgpcx.module.home.HomeFragment
import com.caldano.hcpgtgpcx.util.dialog.CommonBottomDialog

class HomeCalendarDialogClick : View.OnClickListener {
    lateinit var fragment: HomeFragment

    override fun onClick(view: View) {
        val dialog = CommonBottomDialog<Any>().apply {
            cornerRadius = 10f
            dimAmount = 1.0f
            setHeightRatio(0.2f)
            prepare()
            cancelable = true
            cancelOnTouchOutside = true
            // The tag comes from the current time in milliseconds, so opens made in different
            // milliseconds get distinct tags.
            tag = System.currentTimeMillis().toString()
            layoutResId = R.layout.dialog_calendar
            cancelable = true
            cancelOnTouchOutside = true
            setHeightRatio(0.5f)
            prepare()
            setupListener = DialogSetupCallback(fragment, this, 0)
        }
        dialog.show(fragment)
    }
}
