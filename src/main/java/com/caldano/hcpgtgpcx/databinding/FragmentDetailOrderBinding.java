/*
 * Holds the views of the fragment_detail_order layout: a LinearLayout, a RecyclerView and five
 * TextViews including tvCancel, tvConfirm and tvTotalAmount. It also carries bindable variables
 * typed DetailOrderFragment and DetailOrderViewModel. Every static inflate and bind overload
 * routes to ViewDataBinding with the fragment_detail_order layout id. Values reach the variables
 * only through the abstract setters that a concrete subclass implements, and the getters return
 * the stored fields.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldano.hcpgtgpcx.R;
import com.caldano.hcpgtgpcx.module.order.DetailOrderFragment;
import com.caldano.hcpgtgpcx.module.order.DetailOrderViewModel;

public abstract class FragmentDetailOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOrderBottom;

  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDishonoured;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTotalAmount;

  @Bindable
  protected DetailOrderFragment mPage;

  @Bindable
  protected DetailOrderViewModel mViewModel;

  public FragmentDetailOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOrderBottom, RecyclerView rvPassenger, TextView tvCancel, TextView tvConfirm,
      TextView tvDishonoured, TextView tvRmb, TextView tvTotalAmount) {
    // _localFieldCount goes straight to the base class; the seven view references are assigned
    // only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderBottom = llOrderBottom;
    this.rvPassenger = rvPassenger;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDishonoured = tvDishonoured;
    this.tvRmb = tvRmb;
    this.tvTotalAmount = tvTotalAmount;
  }

  public abstract void setPage(@Nullable DetailOrderFragment page);

  @Nullable
  public DetailOrderFragment getPage() {
    return mPage;
  }

  /**
   * getViewModel returns mViewModel as stored, so the value is visible there only once the
   * implementing subclass has written it.
   */
  public abstract void setViewModel(@Nullable DetailOrderViewModel viewModel);

  @Nullable
  public DetailOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component from DataBindingUtil and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root element's layout_ attributes have no parent to
    // produce layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal with the fragment_detail_order id, a null parent and attaching turned
    // off.
    return ViewDataBinding.<FragmentDetailOrderBinding>inflateInternal(inflater, R.layout.fragment_detail_order, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailOrderBinding>inflateInternal(inflater, R.layout.fragment_detail_order, parent, attachToParent, component);
  }

  public static FragmentDetailOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_detail_order inflation, because the binding is found by that
    // layout id and then cast to this type.
    return (FragmentDetailOrderBinding)bind(component, view, R.layout.fragment_detail_order);
  }
}
