// A small replacement for the data-binding runtime's adapters (androidx.databinding:databinding-adapters),
// which are not served: the View adapter the bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
  /**
   * The library calls setBackgroundDrawable below API 16; this stub always calls setBackground.
   */
  public static void setBackground(View view, Drawable drawable) {
    view.setBackground(drawable);
  }
}
