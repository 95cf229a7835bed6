/*
 * Gives typed access to dialog_show_remind_schedule, which exposes no views or variables. inflate
 * and bind both pass the default binding component, and the state lives in
 * DialogShowRemindScheduleBindingImpl.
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

/** Holds R.layout.dialog_show_remind_schedule, which has no bound views. */
public abstract class DialogShowRemindScheduleBinding extends ViewDataBinding {
  public DialogShowRemindScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogShowRemindScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent at once. A null parent leaves its
    // layout_* attributes unapplied until it is added elsewhere.
    return ViewDataBinding.<DialogShowRemindScheduleBinding>inflateInternal(inflater, R.layout.dialog_show_remind_schedule, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShowRemindScheduleBinding bind(@NonNull View view) {
    return (DialogShowRemindScheduleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_show_remind_schedule);
  }
}
