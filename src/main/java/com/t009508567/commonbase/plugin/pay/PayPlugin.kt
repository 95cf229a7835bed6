/*
 * Callers collect the returned Flow to get the trade number; a failure arrives as the flow's
 * exception.
 */
package com.t009508567.commonbase.plugin.pay

import android.app.Activity
import kotlinx.coroutines.flow.Flow

/** A payment channel: pays amount (fen) for subject; emits the trade number once paid, or fails with a PayException. */
interface PayPlugin {
    fun pay(activity: Activity, subject: String, amount: Int): Flow<String>
}
