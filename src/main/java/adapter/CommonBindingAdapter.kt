/*
 * Data-binding entry points that forward to the shared adapters: bindVisible and bindShown both
 * map true to VISIBLE and false to GONE, and a null click listener or action clears the view's
 * listener.
 */
package adapter

import android.view.View
import bindingadapter.ViewBindingAdapters

/** Binding adapters of the train-detail layout; see bindingadapter.ViewBindingAdapters. */
object CommonBindingAdapter {
    @JvmStatic
    fun bindVisible(view: View, visible: Boolean) = ViewBindingAdapters.setVisible(view, visible)

    @JvmStatic
    fun bindShown(view: View, shown: Boolean) = ViewBindingAdapters.setVisible(view, shown)

    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) = ViewBindingAdapters.setClickListener(view, listener)

    @JvmStatic
    fun bindClickAction(view: View, action: Function0<*>?) = ViewBindingAdapters.bindClick(view, action)
}
