/*
 * Binding for one order row that holds an Order and exposes its refund button and status label as
 * final fields. A subclass constructor supplies those two views from the inflated tree and
 * implements setItem. Instances come from inflating R.layout.item_order into an optional parent or
 * from wrapping a view already inflated from it.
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
import com.caldano.hcpgtgpcx.data.bean.Order;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/** Holds the views of R.layout.item_order: the refund button and the status label of one order. */
public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnRefund;

  @NonNull
  public final TextView tvStatus;

  /**
   * This class has no getter for the field, so callers keep their own reference to the Order they
   * set.
   */
  @Bindable
  protected Order mItem;

  public ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnRefund, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefund = btnRefund;
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(@Nullable Order item);

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return (ItemOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order);
  }
}
