/*
 * Abstract binding for the fragment_train_detail layout. It holds typed references to ten views of
 * that layout: a bottom bar, two RecyclerViews and several text views. It also holds two bindable
 * variables, the page fragment and its view model. Callers get an instance from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view that is already inflated;
 * both use ViewDataBinding with the default binding component unless one is passed. A subclass
 * implements setPage and setViewModel, and the getters here return the protected fields that
 * subclass fills.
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
import com.caldano.hcpgtgpcx.module.train.TrainDetailFragment;
import com.caldano.hcpgtgpcx.module.train.TrainDetailViewModel;

public abstract class FragmentTrainDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvAddPassenger;

  @NonNull
  public final RecyclerView rvSeat;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvTicketDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Written only by a subclass's setPage, so getPage returns null until a page has been set.
   */
  @Bindable
  protected TrainDetailFragment mPage;

  @Bindable
  protected TrainDetailViewModel mViewModel;

  /**
   * The view arguments come already resolved from the inflated layout and are stored as-is;
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  public FragmentTrainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, RecyclerView rvAddPassenger, RecyclerView rvSeat,
      TextView tvDetailTitle, TextView tvEmpty, TextView tvRmb, TextView tvServiceDesc,
      TextView tvTicketDesc, TextView tvTitle, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.rvAddPassenger = rvAddPassenger;
    this.rvSeat = rvSeat;
    this.tvDetailTitle = tvDetailTitle;
    this.tvEmpty = tvEmpty;
    this.tvRmb = tvRmb;
    this.tvServiceDesc = tvServiceDesc;
    this.tvTicketDesc = tvTicketDesc;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
  }

  public abstract void setPage(@Nullable TrainDetailFragment page);

  @Nullable
  public TrainDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TrainDetailViewModel viewModel);

  @Nullable
  public TrainDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the result is detached and no container layout params apply.
   */
  @NonNull
  public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Each inflate path ends here or in the four-argument form, and both name
    // R.layout.fragment_train_detail so ViewDataBinding builds the matching binding class.
    return ViewDataBinding.<FragmentTrainDetailBinding>inflateInternal(inflater, R.layout.fragment_train_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainDetailBinding>inflateInternal(inflater, R.layout.fragment_train_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view inflated from fragment_train_detail, using the default component; the overload
   * below passes the layout id so ViewDataBinding maps that view to this binding.
   */
  public static FragmentTrainDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrainDetailBinding)bind(component, view, R.layout.fragment_train_detail);
  }
}
