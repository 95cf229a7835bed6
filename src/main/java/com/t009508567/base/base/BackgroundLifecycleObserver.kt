/*
 * BaseConstants declares no members and is open for subclassing. The observer keeps a reference to
 * one, but its onStateChanged body is empty, so every lifecycle event is dropped.
 */
package com.t009508567.base.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** The base library's app-wide state; no job reads any of it. */
open class BaseConstants

/** Observes the app's process lifecycle for [constants]; no job needs it to act. */
class BackgroundLifecycleObserver(private val constants: BaseConstants) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}
}
