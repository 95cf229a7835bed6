/*
 * Every back press goes to a CalendarActionHandler built with this activity; the enabled callback
 * stands in for the system's default back while the activity is started.
 */
package com.t009508567.base.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.caldano.hcpgtgpcx.module.calendar.CalendarActionHandler

/** The app's main screen: back leaves the app only when pressed twice within two seconds. */
abstract class BaseMainActivity : BaseActivity() {
    /**
     * Starts at 0, and it is public, so code holding this activity can set it.
     */
    var lastBackPressedTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onBack = CalendarActionHandler(15, this)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack(null)
            }
        })
    }
}
