/*
 * Binds the fragment_detail_result layout, keeping three TextViews (tvBack, tvServiceDesc,
 * tvTicketDesc) and bindable variables typed DetailResultFragment and DetailResultViewModel. Each
 * static factory ends in a ViewDataBinding call with the fragment_detail_result layout id. The
 * setters are abstract and the getters return the stored fields, so the implementing subclass must
 * store what is set.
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
import com.caldano.hcpgtgpcx.module.order.DetailResultFragment;
import com.caldano.hcpgtgpcx.module.order.DetailResultViewModel;

public abstract class FragmentDetailResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvTicketDesc;

  @Bindable
  protected DetailResultFragment mPage;

  @Bindable
  protected DetailResultViewModel mViewModel;

  public FragmentDetailResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, TextView tvServiceDesc, TextView tvTicketDesc) {
    // Passes the component, root and _localFieldCount to the base class before keeping the three
    // TextView references.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvServiceDesc = tvServiceDesc;
    this.tvTicketDesc = tvTicketDesc;
  }

  /**
   * Abstract, so the concrete subclass decides how mPage is stored and which bound expressions are
   * refreshed.
   */
  public abstract void setPage(@Nullable DetailResultFragment page);

  @Nullable
  public DetailResultFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DetailResultViewModel viewModel);

  @Nullable
  public DetailResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component; with attachToParent true the inflated root is
    // added to the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_detail_result with no parent and no attaching, returning this binding
    // type.
    return ViewDataBinding.<FragmentDetailResultBinding>inflateInternal(inflater, R.layout.fragment_detail_result, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDetailResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailResultBinding>inflateInternal(inflater, R.layout.fragment_detail_result, parent, attachToParent, component);
  }

  public static FragmentDetailResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_detail_result, since the binding is looked up by that id
    // before the cast.
    return (FragmentDetailResultBinding)bind(component, view, R.layout.fragment_detail_result);
  }
}
