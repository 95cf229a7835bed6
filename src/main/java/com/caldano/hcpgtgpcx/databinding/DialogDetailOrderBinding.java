/*
 * Exposes the order price dialog's close TextView and keeps the DetailOrderViewModel that the
 * concrete binding's setViewModel stores and getViewModel returns. inflate and bind resolve that
 * binding for R.layout.dialog_detail_order through DataBindingUtil's default component.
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
import com.caldano.hcpgtgpcx.module.order.DetailOrderViewModel;

/** Holds the views of R.layout.dialog_detail_order: an order's price detail and its close button. */
public abstract class DialogDetailOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  @Bindable
  protected DetailOrderViewModel mViewModel;

  public DialogDetailOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
  }

  public abstract void setViewModel(@Nullable DetailOrderViewModel viewModel);

  @Nullable
  public DetailOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to attach the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<DialogDetailOrderBinding>inflateInternal(inflater, R.layout.dialog_detail_order, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDetailOrderBinding bind(@NonNull View view) {
    // view must be the root of dialog_detail_order.
    return (DialogDetailOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_detail_order);
  }
}
