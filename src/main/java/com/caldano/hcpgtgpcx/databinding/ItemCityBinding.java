/*
 * Abstract binding for one city picker match. It exposes the name TextView and a String item, and
 * leaves setItem to the implementation that shows the string as is.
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

/** One "province-city-district" match of the city picker. */
public abstract class ItemCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * The whole row text, read by getItem and by the implementation's executeBindings.
   */
  @Bindable
  protected String mItem;

  protected ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate picks the implementation by layout id and uses the default
    // component.
    return DataBindingUtil.inflate(inflater, R.layout.item_city, parent, attachToParent);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent.
    return inflate(inflater, null, false);
  }

  public static ItemCityBinding bind(@NonNull View view) {
    // Wraps an item_city view that is already inflated.
    return (ItemCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_city);
  }
}
