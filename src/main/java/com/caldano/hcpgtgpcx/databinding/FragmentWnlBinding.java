/*
 * Abstract binding for the fragment_wnl layout. It holds typed references to eight of its views,
 * including a CalendarLayout and CalendarView from com.haibin.calendarview, a NestedScrollView and
 * a FrameLayout named nativeAdView. It also holds two bindable variables, the page fragment and a
 * view model named vm. Instances come from the inflate overloads or from bind on an existing view,
 * each routed through ViewDataBinding with the default component unless one is supplied. A
 * subclass implements setPage and setVm, and the getters here return the protected fields it
 * fills.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldano.hcpgtgpcx.R;
import com.caldano.hcpgtgpcx.module.wnl.WnlHomeFragment;
import com.caldano.hcpgtgpcx.module.wnl.WnlHomeViewModel;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class FragmentWnlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backToday;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final LinearLayout homeLunar;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectedDay;

  /**
   * Written by a subclass's setPage; it stays null until a page is set.
   */
  @Bindable
  protected WnlHomeFragment mPage;

  /**
   * The layout variable is vm, so the accessors are setVm and getVm rather than viewModel ones.
   */
  @Bindable
  protected WnlHomeViewModel mVm;

  /**
   * Each view argument is stored as-is; the superclass receives only the component, the root and
   * the count of observed fields.
   */
  public FragmentWnlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backToday, CalendarLayout calendarLayout, CalendarView calendarView,
      TextView currentMonth, LinearLayout homeLunar, FrameLayout nativeAdView,
      NestedScrollView scrollView, TextView selectedDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToday = backToday;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.currentMonth = currentMonth;
    this.homeLunar = homeLunar;
    this.nativeAdView = nativeAdView;
    this.scrollView = scrollView;
    this.selectedDay = selectedDay;
  }

  public abstract void setPage(@Nullable WnlHomeFragment page);

  @Nullable
  public WnlHomeFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable WnlHomeViewModel vm);

  @Nullable
  public WnlHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWnlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form, which inflates with no parent and returns the
    // view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWnlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, which inflates R.layout.fragment_wnl into root and
    // attaches it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWnlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWnlBinding>inflateInternal(inflater, R.layout.fragment_wnl, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWnlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWnlBinding>inflateInternal(inflater, R.layout.fragment_wnl, root, attachToRoot, component);
  }

  public static FragmentWnlBinding bind(@NonNull View view) {
    // Uses the default binding component; the view must come from fragment_wnl for the cast in the
    // overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWnlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWnlBinding)bind(component, view, R.layout.fragment_wnl);
  }
}
