/*
 * Two forwarding adapters: setOnClick installs a click listener or, when it is null, clears it,
 * and setVisible maps false to GONE rather than INVISIBLE.
 */
package adapter

import android.view.View
import bindingadapter.ViewBindingAdapters as Adapters

/** Binding adapters of the calendar layout; see bindingadapter.ViewBindingAdapters. */
object ViewBindingAdapters {
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = Adapters.setClickListener(view, listener)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = Adapters.setVisible(view, visible)
}
