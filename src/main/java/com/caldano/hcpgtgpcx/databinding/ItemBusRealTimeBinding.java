/*
 * Abstract binding for the real-time bus row layout, which has no variables and no id'd views. It
 * only adds inflate and bind shortcuts that use the default component.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldano.hcpgtgpcx.R;

/**
 * Holds R.layout.item_bus_real_time, which binds nothing.
 */
public abstract class ItemBusRealTimeBinding extends ViewDataBinding {
  public ItemBusRealTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBusRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Every inflate in this class uses DataBindingUtil's default component.
    return ViewDataBinding.<ItemBusRealTimeBinding>inflateInternal(inflater, R.layout.item_bus_real_time, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBusRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the row is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static ItemBusRealTimeBinding bind(@NonNull View view) {
    // Wraps an already inflated item_bus_real_time view.
    return (ItemBusRealTimeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bus_real_time);
  }
}
