/*
 * Binding for a single text cell whose String the layout's tvName view displays. It exposes that
 * view directly, keeps the bound String for reading back, and creates or attaches instances for
 * R.layout.item_hot_city; how a new value reaches the view is up to the subclass's setItem.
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

/** One hot station or index letter. */
public abstract class ItemHotCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected String mItem;

  protected ItemHotCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the neighbouring bindings, this goes through DataBindingUtil.inflate, which finds the
    // binding class for the layout and returns it as the requested type.
    return DataBindingUtil.inflate(inflater, R.layout.item_hot_city, parent, attachToParent);
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHotCityBinding bind(@NonNull View view) {
    return (ItemHotCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hot_city);
  }
}
