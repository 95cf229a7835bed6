/*
 * Static adapters for layouts: each listener replaces the view's previous one, and every
 * visibility switch uses GONE.
 */
package bindingadapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

/** The app's binding adapters; the other adapter objects hand on to these where they are the same. */
object ViewBindingAdapters {
    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun bindClick(view: View, action: Function0<*>?) {
        // A null action clears the listener; otherwise the action runs on every click, with its
        // result ignored.
        view.setOnClickListener(action?.let { View.OnClickListener { _ -> it.invoke() } })
    }

    @JvmStatic
    fun setClickCallback(view: View, action: Function0<*>?) = bindClick(view, action)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun bindVisibility(view: View, visible: Boolean) = setVisible(view, visible)

    /** color is a colour string such as "#F21A1A"; an empty one keeps the current colour. */
    @JvmStatic
    fun setTextColor(view: TextView, color: String?) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read.
        if (!color.isNullOrEmpty()) view.setTextColor(Color.parseColor(color))
    }

    /** Shows the "HH:mm" of a time ("08:30:00") or date-time ("2024-05-01 08:30:00"). */
    @JvmStatic
    fun setTimeText(view: TextView, time: String?) {
        // Example: "2024-05-01 08:30:00" gives "08:30:00", then "08:30"; "8:30" fails the length
        // test and shows as it is; null shows no text.
        val clock = time?.substringAfterLast(' ')
        view.text = if (clock != null && clock.length > 5 && clock[2] == ':') clock.take(5) else clock
    }
}
