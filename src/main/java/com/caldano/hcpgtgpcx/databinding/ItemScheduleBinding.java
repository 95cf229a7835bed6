/*
 * Binding for R.layout.item_schedule, which carries no variables and exposes no views. It only
 * offers ways to obtain an instance: inflate a new one into an optional parent, or wrap a view
 * already inflated from that layout through the default binding component.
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

/** Holds R.layout.item_schedule, which has no bound views. */
public abstract class ItemScheduleBinding extends ViewDataBinding {
  public ItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so adapters registered there apply.
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemScheduleBinding bind(@NonNull View view) {
    return (ItemScheduleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_schedule);
  }
}
