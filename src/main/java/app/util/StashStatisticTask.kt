/*
 * A Runnable meant for another thread: run builds the report from statContext's manager, saves it,
 * and logs any Throwable instead of letting it end the thread.
 */
package app.util

import android.content.Context
import logging.ToastUtil
import session.StatContext

/** Stores a statistics report off the calling thread. */
class StashStatisticTask(
    private val context: Context,
    private val tag: String?,
    private val value: String?,
    private val statContext: StatContext
) : Runnable {
    override fun run() {
        try {
            StatStorage.save(context, statContext.statManager.buildReport(tag), value)
        } catch (e: Throwable) {
            ToastUtil.logError(e)
        }
    }
}
