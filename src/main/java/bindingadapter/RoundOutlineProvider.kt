/*
 * For a 100×40 view with inset 2 and radius 8, the outline is the rectangle from 2,2 to 98,38 with
 * 8 px corners.
 */
package bindingadapter

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Rounds a view's corners by radius (px), its outline inset by inset px on every side. */
class RoundOutlineProvider(private val radius: Float, private val inset: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(inset, inset, view.width - inset, view.height - inset, radius)
    }
}
