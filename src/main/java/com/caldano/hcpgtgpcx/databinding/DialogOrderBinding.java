/*
 * Gives typed access to the confirmation dialog's message, cancel and confirm views; the subclass
 * constructor sets each one once. inflate goes through DataBindingUtil, which selects the concrete
 * class registered for dialog_order. The one-argument overload inflates without a parent, and bind
 * wraps a view already inflated from that layout.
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

/** A confirmation: its message with cancel and confirm. */
public abstract class DialogOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Takes its arguments in the order cancel, confirm, content. DialogOrderBindingImpl passes its
   * mapped slots 2, 3 and 1 in that order, so reordering either side swaps the views.
   */
  protected DialogOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_order, parent, attachToParent);
  }

  @NonNull
  public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogOrderBinding bind(@NonNull View view) {
    return (DialogOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_order);
  }
}
