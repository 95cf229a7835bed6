/*
 * Declares the timetable query binding's public views and its page and view model variables, with
 * factory methods to inflate or attach it. The public views are the history list, the two station
 * labels, and the date and today labels. Creation goes through DataBindingUtil with
 * R.layout.fragment_time_table, which returns the implementing class. That class supplies setPage
 * and setViewModel and binds the views.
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
import androidx.recyclerview.widget.RecyclerView;
import com.caldano.hcpgtgpcx.R;
import com.caldano.hcpgtgpcx.module.timetable.TimeTableFragment;
import com.caldano.hcpgtgpcx.module.timetable.TimeTableViewModel;

/** The timetable query: stations, date, train number, search and the query history. */
public abstract class FragmentTimeTableBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvArrivalCity;

  @NonNull
  public final TextView tvDepartureCity;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToday;

  @Bindable
  protected TimeTableFragment mPage;

  @Bindable
  protected TimeTableViewModel mViewModel;

  /**
   * Each view argument comes from the implementing class's mapped binding array, which must cast
   * the right slot for each one.
   */
  protected FragmentTimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvHistory, TextView tvArrivalCity, TextView tvDepartureCity, TextView tvTime, TextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHistory = rvHistory;
    this.tvArrivalCity = tvArrivalCity;
    this.tvDepartureCity = tvDepartureCity;
    this.tvTime = tvTime;
    this.tvToday = tvToday;
  }

  public abstract void setPage(@Nullable TimeTableFragment page);

  @Nullable
  public TimeTableFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TimeTableViewModel viewModel);

  @Nullable
  public TimeTableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTimeTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent only supplies layout parameters and the caller adds
    // the view.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_time_table, parent, attachToParent);
  }

  @NonNull
  public static FragmentTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached.
    return inflate(inflater, null, false);
  }

  public static FragmentTimeTableBinding bind(@NonNull View view) {
    // Uses the default component and casts, so the view must be a root inflated from
    // fragment_time_table.
    return (FragmentTimeTableBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_time_table);
  }
}
