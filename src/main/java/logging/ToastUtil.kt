/*
 * Writes only to Logcat: debug traces under the caller's tag, and errors with their stack trace
 * under the tag mspl.
 */
package logging

import android.util.Log

/** Trace and error logging of the statistics helpers. */
object ToastUtil {
    @JvmStatic
    fun trace(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun logError(e: Throwable) {
        Log.e("mspl", e.toString(), e)
    }
}
