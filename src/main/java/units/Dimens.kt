/*
 * Converts dp to pixels with the system density, rounded; at density 2.0, 8 dp gives 16 px.
 */
package units

import android.content.res.Resources
import kotlin.math.roundToInt

object Dimens {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
