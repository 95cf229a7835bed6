// A small replacement for the data-binding runtime's adapters (androidx.databinding:databinding-adapters),
// which are not served: the conversion the bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
  public static ColorDrawable convertColorToDrawable(int color) {
    return new ColorDrawable(color);
  }
}
