/*
 * Gives typed access to the remind-day dialog layout, which has no named views or variables.
 * inflate goes through inflateInternal with this layout id and the default component, and bind
 * wraps an already inflated view. DialogSelectRemindDayBindingImpl carries the dirty-flag state.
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

/** Holds R.layout.dialog_select_remind_day, which has no bound views. */
public abstract class DialogSelectRemindDayBinding extends ViewDataBinding {
  public DialogSelectRemindDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSelectRemindDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent right away; with false, adding it is
    // left to the caller.
    return ViewDataBinding.<DialogSelectRemindDayBinding>inflateInternal(inflater, R.layout.dialog_select_remind_day, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSelectRemindDayBinding bind(@NonNull View view) {
    return (DialogSelectRemindDayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_remind_day);
  }
}
