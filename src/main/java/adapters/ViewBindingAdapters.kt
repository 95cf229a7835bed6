/*
 * Adapters for the order-detail bindings: a debounced click listener, text that hides its view
 * when absent, and the shared visibility switch.
 */
package adapters

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import bindingadapter.ViewBindingAdapters as Adapters

/** Binding adapters of the order-detail layout; setVisible is bindingadapter.ViewBindingAdapters'. */
object ViewBindingAdapters {
    private const val DEBOUNCE_MS = 500L

    /** Runs action on a click unless the last click on this view was less than half a second ago. */
    @JvmStatic
    fun setDebounceClickListener(view: View, action: Function0<*>?) {
        if (action == null) {
            view.setOnClickListener(null)
            return
        }
        // Each adapter call makes a listener with its own lastClick, so the half-second window is
        // per view and starts over when the adapter runs again; 0 means no click has passed yet.
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.uptimeMillis()
            // Example: clicks at uptime 1000 and 1300 run the action once; a click at 1500 runs it
            // again, since 1500 - 1000 = 500.
            if (lastClick == 0L || now - lastClick >= DEBOUNCE_MS) {
                lastClick = now
                action.invoke()
            }
        }
    }

    /** Shows text, or hides the view while there is none. */
    @JvmStatic
    fun setTextOrHide(view: TextView, text: String?) {
        view.text = text
        Adapters.setVisible(view, !text.isNullOrEmpty())
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = Adapters.setVisible(view, visible)
}
