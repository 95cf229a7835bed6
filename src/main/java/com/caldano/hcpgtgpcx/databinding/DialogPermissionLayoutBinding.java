/*
 * Gives typed access to the permission dialog layout, which has no named views. inflate and bind
 * both use the default binding component, and DialogPermissionLayoutBindingImpl supplies the
 * state.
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

/** Holds the views of R.layout.dialog_permission_layout: the permission dialog (no views bound). */
public abstract class DialogPermissionLayoutBinding extends ViewDataBinding {
  public DialogPermissionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent at once. With a null parent, the
    // root's layout_* attributes are not applied until it is added.
    return ViewDataBinding.<DialogPermissionLayoutBinding>inflateInternal(inflater, R.layout.dialog_permission_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPermissionLayoutBinding bind(@NonNull View view) {
    return (DialogPermissionLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_permission_layout);
  }
}
