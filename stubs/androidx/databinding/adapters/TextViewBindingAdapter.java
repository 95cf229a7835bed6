// A small replacement for the data-binding runtime's adapters (androidx.databinding:databinding-adapters),
// which are not served: the TextView adapters the bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class TextViewBindingAdapter {
  /** View-tag key of setTextWatcher's watcher; View.setTag accepts any key above the framework's. */
  private static final int WATCHER_TAG = 0x02000002;

  /** Leaves an equal text alone, so the cursor of an edited field stays where it is. */
  public static void setText(TextView view, CharSequence text) {
    CharSequence oldText = view.getText();
    if (text == oldText || (text == null && oldText.length() == 0)) {
      return;
    }
    if (text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
      return;
    }
    view.setText(text);
  }

  public static String getTextString(TextView view) {
    return view.getText().toString();
  }

  public static void setDrawableEnd(TextView view, Drawable drawable) {
    if (drawable != null) {
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
    Drawable[] drawables = view.getCompoundDrawablesRelative();
    view.setCompoundDrawablesRelative(drawables[0], drawables[1], drawable, drawables[3]);
  }

  /** Replaces the watcher set before; textAttrChanged hears every change of the text. */
  public static void setTextWatcher(TextView view, final BeforeTextChanged before,
      final OnTextChanged on, final AfterTextChanged after,
      final InverseBindingListener textAttrChanged) {
    TextWatcher newValue = null;
    if (before != null || on != null || after != null || textAttrChanged != null) {
      newValue = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after2) {
          if (before != null) {
            before.beforeTextChanged(s, start, count, after2);
          }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before2, int count) {
          if (on != null) {
            on.onTextChanged(s, start, before2, count);
          }
          if (textAttrChanged != null) {
            textAttrChanged.onChange();
          }
        }

        @Override
        public void afterTextChanged(Editable s) {
          if (after != null) {
            after.afterTextChanged(s);
          }
        }
      };
    }
    // The library tracks the watcher under its own resource id (R.id.textWatcher) through
    // ListenerUtil.trackListener; this stub uses the fixed key above instead.
    TextWatcher oldValue = (TextWatcher) view.getTag(WATCHER_TAG);
    view.setTag(WATCHER_TAG, newValue);
    if (oldValue != null) {
      view.removeTextChangedListener(oldValue);
    }
    if (newValue != null) {
      view.addTextChangedListener(newValue);
    }
  }

  public interface BeforeTextChanged {
    void beforeTextChanged(CharSequence s, int start, int count, int after);
  }

  public interface OnTextChanged {
    void onTextChanged(CharSequence s, int start, int before, int count);
  }

  public interface AfterTextChanged {
    void afterTextChanged(Editable s);
  }
}
