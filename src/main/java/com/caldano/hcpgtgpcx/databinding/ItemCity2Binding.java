/*
 * Abstract binding for one station row. It exposes the name TextView and the City2 item, and
 * leaves setItem to the implementation that writes the name and the pinyin.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldano.hcpgtgpcx.R;
import com.caldano.hcpgtgpcx.data.bean.City2;

/** One station of the station list. */
public abstract class ItemCity2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Stored by setItem and read back by getItem and by the implementation's executeBindings.
   */
  @Bindable
  protected City2 mItem;

  protected ItemCity2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable City2 item);

  @Nullable
  public City2 getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate uses the default component and picks the binding implementation by
    // layout id.
    return DataBindingUtil.inflate(inflater, R.layout.item_city2, parent, attachToParent);
  }

  @NonNull
  public static ItemCity2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent, for the caller to place.
    return inflate(inflater, null, false);
  }

  public static ItemCity2Binding bind(@NonNull View view) {
    // Wraps an item_city2 view that is already inflated.
    return (ItemCity2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_city2);
  }
}
