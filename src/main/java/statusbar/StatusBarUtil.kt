/*
 * Both methods OR flags into the decor view's system UI visibility, so flags that are already set
 * stay set.
 */
package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View

/** Draws screens under a transparent status bar with dark icons. */
object StatusBarUtil {
    @JvmStatic
    fun setTranslucent(activity: Activity) {
        val decor = activity.window.decorView
        // LAYOUT_FULLSCREEN together with LAYOUT_STABLE lets content extend under the status bar,
        // and the transparent color lets that content show through.
        decor.systemUiVisibility = decor.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun setLightMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
