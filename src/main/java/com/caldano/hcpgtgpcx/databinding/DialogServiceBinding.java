/*
 * Gives typed access to the service dialog's cancel and confirm views, each set once by the
 * constructor. inflate uses inflateInternal with dialog_service and the default component. bind
 * wraps a view already inflated from that layout and casts the result.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldano.hcpgtgpcx.R;

/** Holds the views of R.layout.dialog_service: the customer service's contact with its copy button. */
public abstract class DialogServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Takes cancel first, then confirm. DialogServiceBindingImpl passes its slots 1 and 2, mapped
   * from tv_cancel and tv_confirm.
   */
  public DialogServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent leaves the root's layout params unset until it is added.
    return ViewDataBinding.<DialogServiceBinding>inflateInternal(inflater, R.layout.dialog_service, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogServiceBinding bind(@NonNull View view) {
    return (DialogServiceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_service);
  }
}
