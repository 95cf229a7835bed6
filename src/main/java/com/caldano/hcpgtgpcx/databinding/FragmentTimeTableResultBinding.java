/*
 * Declares the timetable result binding: the stops list as its one public view, the page and view
 * model variables, and inflate and bind methods. Those methods go through DataBindingUtil with
 * R.layout.fragment_time_table_result. The implementing class fills in setPage and setViewModel
 * and binds the remaining views privately.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caldano.hcpgtgpcx.R;
import com.caldano.hcpgtgpcx.module.timetable.TimeTableResultFragment;
import com.caldano.hcpgtgpcx.module.timetable.TimeTableResultViewModel;

/** A train's timetable: its run between the two stations and the list of its stops. */
public abstract class FragmentTimeTableResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTimetable;

  @Bindable
  protected TimeTableResultFragment mPage;

  @Bindable
  protected TimeTableResultViewModel mViewModel;

  /**
   * _localFieldCount sizes the LiveData observer slots; the implementing class passes nine.
   */
  protected FragmentTimeTableResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTimetable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTimetable = rvTimetable;
  }

  public abstract void setPage(@Nullable TimeTableResultFragment page);

  @Nullable
  public TimeTableResultFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TimeTableResultViewModel viewModel);

  @Nullable
  public TimeTableResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTimeTableResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the implementing binding chosen by layout id, and attachToParent decides whether the
    // root is added to parent.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_time_table_result, parent, attachToParent);
  }

  @NonNull
  public static FragmentTimeTableResultBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentTimeTableResultBinding bind(@NonNull View view) {
    // Casts the result, so the view passed must be a root of fragment_time_table_result.
    return (FragmentTimeTableResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_time_table_result);
  }
}
