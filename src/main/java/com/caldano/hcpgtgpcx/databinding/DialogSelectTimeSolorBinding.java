/*
 * Gives typed access to dialog_select_time_solor, which has no named views and no variables. Both
 * factory methods pass the default binding component. DialogSelectTimeSolorBindingImpl is the
 * concrete class that holds the dirty flag.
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

/** Holds R.layout.dialog_select_time_solor, which has no bound views. */
public abstract class DialogSelectTimeSolorBinding extends ViewDataBinding {
  public DialogSelectTimeSolorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSelectTimeSolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<DialogSelectTimeSolorBinding>inflateInternal(inflater, R.layout.dialog_select_time_solor, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSelectTimeSolorBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from dialog_select_time_solor, so the
    // binding built for it is of this type.
    return (DialogSelectTimeSolorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_time_solor);
  }
}
