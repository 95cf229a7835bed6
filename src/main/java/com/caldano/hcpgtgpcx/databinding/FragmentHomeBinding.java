/*
 * Gathers the thirteen views of the fragment_home layout that this class exposes, among them a
 * CheckBox, an ImageView, two LinearLayouts, two RelativeLayouts, a RecyclerView, five TextViews
 * and a Banner, along with bindable variables typed HomeFragment and HomeViewModel. Instances come
 * only from the static inflate and bind overloads, all of which pass the fragment_home layout id
 * to ViewDataBinding. setPage and setViewModel are abstract and implemented by a concrete
 * subclass, while getPage and getViewModel read the protected fields directly.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldano.hcpgtgpcx.R;
import com.caldano.hcpgtgpcx.module.home.HomeFragment;
import com.caldano.hcpgtgpcx.module.home.HomeViewModel;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbOnlyHigh;

  @NonNull
  public final ImageView ivTimetable;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final RelativeLayout rlQuery;

  @NonNull
  public final RelativeLayout rlTimetable;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvArrivalCity;

  @NonNull
  public final TextView tvDepartureCity;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimetable;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final Banner weatherBanner;

  @Bindable
  protected HomeFragment mPage;

  @Bindable
  protected HomeViewModel mViewModel;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbOnlyHigh, ImageView ivTimetable, LinearLayout llIndicator, LinearLayout llLine,
      RelativeLayout rlQuery, RelativeLayout rlTimetable, RecyclerView rvHistory,
      TextView tvArrivalCity, TextView tvDepartureCity, TextView tvTime, TextView tvTimetable,
      TextView tvToday, Banner weatherBanner) {
    // The base constructor runs first with _localFieldCount unchanged; the thirteen view
    // references are assigned in the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOnlyHigh = cbOnlyHigh;
    this.ivTimetable = ivTimetable;
    this.llIndicator = llIndicator;
    this.llLine = llLine;
    this.rlQuery = rlQuery;
    this.rlTimetable = rlTimetable;
    this.rvHistory = rvHistory;
    this.tvArrivalCity = tvArrivalCity;
    this.tvDepartureCity = tvDepartureCity;
    this.tvTime = tvTime;
    this.tvTimetable = tvTimetable;
    this.tvToday = tvToday;
    this.weatherBanner = weatherBanner;
  }

  /**
   * getPage reads mPage directly, so any value passed here shows up there only once the
   * implementing subclass stores it.
   */
  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  /**
   * Abstract; the implementing subclass stores the value in mViewModel and handles any expression
   * updates.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component; with attachToParent false the parent only
    // supplies layout parameters and the root stays detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root element's layout_ attributes have no parent to
    // produce layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal with the fragment_home id, a null parent and attaching turned off.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every non-deprecated inflate overload ends here or at the two-argument form, each with the
    // fragment_home id.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_home; the lookup uses that layout id before
    // casting to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
