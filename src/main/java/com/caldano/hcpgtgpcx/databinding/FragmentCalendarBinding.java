/*
 * Holds direct references to the views of the fragment_calendar layout, among them a
 * CalendarLayout, a CalendarView, a TextView for the month, a RecyclerView and a CircularStarView,
 * plus two bindable variables typed CalendarFragment and CalendarViewModel. Instances come from
 * the static inflate and bind factories, which all end in a ViewDataBinding call carrying the
 * fragment_calendar layout id. The two variables are written through the abstract setPage and
 * setVm, which a concrete subclass implements, and read back through getPage and getVm.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldano.hcpgtgpcx.R;
import com.caldano.hcpgtgpcx.module.calendar.CalendarFragment;
import com.caldano.hcpgtgpcx.module.calendar.CalendarViewModel;
import com.caldano.hcpgtgpcx.view.CircularStarView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView rvLuckStar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CircularStarView starView;

  @NonNull
  public final TextView yearDay;

  @Bindable
  protected CalendarFragment mPage;

  @Bindable
  protected CalendarViewModel mVm;

  public FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, TextView currentMonth,
      FrameLayout nativeAdView, RecyclerView rvLuckStar, NestedScrollView scrollView,
      CircularStarView starView, TextView yearDay) {
    // The base constructor must run first; it receives the component, root view and
    // _localFieldCount unchanged, and only then are the view references kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.currentMonth = currentMonth;
    this.nativeAdView = nativeAdView;
    this.rvLuckStar = rvLuckStar;
    this.scrollView = scrollView;
    this.starView = starView;
    this.yearDay = yearDay;
  }

  /**
   * getPage reads mPage directly, so it returns the new value only after the implementing subclass
   * has stored it there.
   */
  public abstract void setPage(@Nullable CalendarFragment page);

  @Nullable
  public CalendarFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable CalendarViewModel vm);

  @Nullable
  public CalendarViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component from DataBindingUtil; with attachToParent false the parent
    // only provides layout parameters and the returned root is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout_ attributes on the layout's root element have no parent
    // to produce layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_calendar with a null parent and no attaching, then returns the binding
    // typed to this class.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, parent, attachToParent, component);
  }

  public static FragmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a fragment_calendar inflation, because bind
    // looks the binding up by that layout id.
    return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
  }
}
