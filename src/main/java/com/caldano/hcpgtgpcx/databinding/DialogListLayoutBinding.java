/*
 * Gives typed access to the list dialog layout, which exposes no named views. A binding is made
 * either by inflating the layout or by wrapping a view already inflated from it, and both paths
 * pass the default binding component. DialogListLayoutBindingImpl holds the actual state.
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

/** Holds the views of R.layout.dialog_list_layout: a list dialog (no views bound). */
public abstract class DialogListLayoutBinding extends ViewDataBinding {
  public DialogListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<DialogListLayoutBinding>inflateInternal(inflater, R.layout.dialog_list_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogListLayoutBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from dialog_list_layout.
    return (DialogListLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_list_layout);
  }
}
