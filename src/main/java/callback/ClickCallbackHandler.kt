/*
 * Called by OnClickListener on the main thread with its sourceId and the clicked view.
 */
package callback

import android.view.View

/** A binding that handles the clicks of its OnClickListener callbacks, told apart by sourceId. */
interface ClickCallbackHandler {
    fun _internalCallbackOnClick(sourceId: Int, view: View)
}
