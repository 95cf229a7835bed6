package com.t009508567.base.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** The base library's app-wide state: whether none of the app's screens is started. */
open class BaseConstants {
    @Volatile
    var inBackground = false
}

/** Keeps [constants].inBackground while observing the app's process lifecycle. */
class BackgroundLifecycleObserver(private val constants: BaseConstants) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) constants.inBackground = false
        if (event == Lifecycle.Event.ON_STOP) constants.inBackground = true
    }
}
