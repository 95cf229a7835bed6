/*
 * All three functions open the same private file, app_prefs, so each one sees what the others
 * write.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's preferences: saved cities, the last query and the timetable's stations. */
fun sp(context: Context): SharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

/**
 * Renamed for Java because both sp functions would otherwise compile to the same static
 * sp(Context).
 */
@JvmName("contextSp")
fun Context.sp(): SharedPreferences = sp(this)

object SharedPrefsHelper {
    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences = sp(context)
}
