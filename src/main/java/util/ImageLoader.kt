/*
 * Runs one Glide request per call, tied to the view's lifecycle. A failed or empty load shows the
 * placeholder, which may itself be null.
 */
package util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads pictures by URL with Glide; [placeholder] shows while loading and when there is none. */
object ImageLoader {
    @JvmStatic
    fun load(view: ImageView, url: String?, placeholder: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }
}
