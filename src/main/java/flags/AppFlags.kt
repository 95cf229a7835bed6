/*
 * Wraps Hilt's fragment-context flag, which is false for a null context, and StatusBarUtil's two
 * window calls. applyWindowFlags draws under a transparent status bar, and applyWindowColors
 * switches the status bar's icons dark.
 */
package flags

import android.app.Activity
import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix
import statusbar.StatusBarUtil

object AppFlags {
    /** Whether fragments keep returning their context after the host is gone (Hilt's flag). */
    @JvmStatic
    fun isEnabled(context: Context?): Boolean =
        context != null && FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

    @JvmStatic
    fun applyWindowFlags(activity: Activity) = StatusBarUtil.setTranslucent(activity)

    @JvmStatic
    fun applyWindowColors(activity: Activity) = StatusBarUtil.setLightMode(activity)
}
