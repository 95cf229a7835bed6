/*
 * Picks a Context for a LifecycleOwner and starts activities through it. launchForResult registers
 * a one-off callback with the fragment's activity registry under a fresh key. It launches at once
 * and unregisters when the result arrives.
 */
package com.t009508567.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.t009508567.base.base.FragmentAttachActivity
import utils.AppContext
import java.util.concurrent.atomic.AtomicInteger

/** Starts screens from whatever owns the click: a fragment, an activity or another owner. */
object ActivityLauncher {
    /**
     * Keys must differ between live registrations, so successive calls use launchForResult#0, then
     * #1, and so on.
     */
    private val nextKey = AtomicInteger()

    @JvmStatic
    fun contextOf(owner: LifecycleOwner): Context = when (owner) {
        is Fragment -> owner.requireContext()
        is Activity -> owner
        else -> AppContext.get()
    }

    @JvmStatic
    fun getContext(fragment: Fragment): Context = contextOf(fragment)

    @JvmStatic
    fun startActivity(owner: LifecycleOwner, intent: Intent, options: Bundle?) {
        val context = contextOf(owner)
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity.
        if (context !is Activity) intent.addFlags(FragmentAttachActivity.launchMode)
        context.startActivity(intent, options)
    }

    /** Starts intent and hands its result to callback once; works at any point of the fragment's life. */
    @JvmStatic
    fun launchForResult(
        fragment: Fragment,
        contract: ActivityResultContract<Intent, ActivityResult>,
        intent: Intent,
        callback: ActivityResultCallback<ActivityResult>
    ) {
        var launcher: ActivityResultLauncher<Intent>? = null
        // The registry's keyed register takes no lifecycle owner. Unlike
        // registerForActivityResult, it can be called after the fragment is created, but it must
        // be unregistered by hand.
        launcher = fragment.requireActivity().activityResultRegistry
            .register("launchForResult#${nextKey.getAndIncrement()}", contract) { result ->
                launcher?.unregister()
                callback.onActivityResult(result)
            }
        launcher.launch(intent)
    }
}

fun contextOf(owner: LifecycleOwner): Context = ActivityLauncher.contextOf(owner)
