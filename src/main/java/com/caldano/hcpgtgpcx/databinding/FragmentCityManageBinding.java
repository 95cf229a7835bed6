/*
 * Keeps references to two views of the fragment_city_manage layout, a RelativeLayout and a
 * RecyclerView, together with bindable variables typed CityManageFragment and CityManageViewModel.
 * The static inflate and bind overloads all hand the fragment_city_manage layout id to
 * ViewDataBinding and return this type. setPage and setViewModel are abstract, so the concrete
 * subclass stores the values that getPage and getViewModel later return.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldano.hcpgtgpcx.R;
import com.caldano.hcpgtgpcx.module.weather.CityManageFragment;
import com.caldano.hcpgtgpcx.module.weather.CityManageViewModel;

public abstract class FragmentCityManageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final RecyclerView rvWCity;

  @Bindable
  protected CityManageFragment mPage;

  /**
   * Null until setViewModel stores a value; getViewModel returns whatever is held here.
   */
  @Bindable
  protected CityManageViewModel mViewModel;

  public FragmentCityManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, RecyclerView rvWCity) {
    // The base constructor receives _localFieldCount unchanged before either view reference is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rvWCity = rvWCity;
  }

  public abstract void setPage(@Nullable CityManageFragment page);

  @Nullable
  public CityManageFragment getPage() {
    return mPage;
  }

  /**
   * Abstract, so storing into mViewModel and refreshing any dependent expressions is left to the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable CityManageViewModel viewModel);

  @Nullable
  public CityManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component; passing a parent with attachToParent false gives
    // correct layout parameters without adding the root to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCityManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_city_manage with no parent and no attaching.
    return ViewDataBinding.<FragmentCityManageBinding>inflateInternal(inflater, R.layout.fragment_city_manage, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCityManageBinding>inflateInternal(inflater, R.layout.fragment_city_manage, parent, attachToParent, component);
  }

  public static FragmentCityManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_city_manage, since the lookup is keyed by that
    // layout id before the cast.
    return (FragmentCityManageBinding)bind(component, view, R.layout.fragment_city_manage);
  }
}
