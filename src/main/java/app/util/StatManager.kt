/*
 * Thread-safe accumulator: all three methods share one lock, so a report never sees a half-added
 * entry. With tag "home", one event ("a", "1") and no errors, buildReport gives "home[a,1][]";
 * null parts print as "null".
 */
package app.util

import android.util.Log

/** Collects events and errors and turns them into one report line. */
class StatManager {
    private val events = mutableListOf<String>()
    private val errors = mutableListOf<String>()

    @Synchronized
    fun addEvent(key: String?, value: String?) {
        events += "$key,$value"
    }

    @Synchronized
    fun addError(key: String?, message: String?, detail: String?) {
        errors += "$key,$message,$detail"
    }

    @Synchronized
    fun buildReport(tag: String?): String =
        "$tag[${events.joinToString(";")}][${errors.joinToString(";")}]"

    companion object {
        @JvmStatic
        fun stackTraceOf(e: Throwable?): String = if (e == null) "" else Log.getStackTraceString(e)
    }
}
