/*
 * The report string is the preference key, so saving the same report again replaces its value;
 * apply() writes asynchronously.
 */
package app.util

import android.content.Context

/** Keeps statistics reports in the app's preferences until they are sent. */
object StatStorage {
    @JvmStatic
    fun save(context: Context, report: String, value: String?) {
        context.getSharedPreferences("statistics", Context.MODE_PRIVATE).edit()
            .putString(report, value).apply()
    }
}
