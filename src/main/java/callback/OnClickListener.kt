/*
 * Many listeners can share one handler; each carries a fixed sourceId, so the handler's code
 * branches on that number.
 */
package callback

import android.view.View

/** Hands a click on to the binding's handler with this callback's id. */
class OnClickListener(private val listener: ClickCallbackHandler, private val sourceId: Int) : View.OnClickListener {
    override fun onClick(view: View) = listener._internalCallbackOnClick(sourceId, view)
}
