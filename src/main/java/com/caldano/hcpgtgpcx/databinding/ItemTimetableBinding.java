/*
 * Declares the binding for R.layout.item_timetable, whose one bindable variable is a timetable
 * Station. The generated subclass writes the stop's texts when setItem is called. inflate goes
 * through DataBindingUtil.inflate, and bind resolves an existing view with the default component.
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
import com.caldano.hcpgtgpcx.R;
import com.caldano.hcpgtgpcx.data.bean.TimeTableBeanResponse;

/** One stop of a train: its number, name, arrival, departure and stay. */
public abstract class ItemTimetableBinding extends ViewDataBinding {
  /**
   * The stop shown. getItem returns it as last set.
   */
  @Bindable
  protected TimeTableBeanResponse.Station mItem;

  /**
   * Protected, so only a subclass in this package or a subclass elsewhere can construct it.
   */
  protected ItemTimetableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TimeTableBeanResponse.Station item);

  @Nullable
  public TimeTableBeanResponse.Station getItem() {
    return mItem;
  }

  /**
   * DataBindingUtil.inflate infers the return type, so the layout must map to this binding class.
   */
  @NonNull
  public static ItemTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_timetable, parent, attachToParent);
  }

  /**
   * No parent and no attachment, so the root's layout parameters from XML are ignored.
   */
  @NonNull
  public static ItemTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a view already inflated from item_timetable; the cast assumes that layout.
   */
  public static ItemTimetableBinding bind(@NonNull View view) {
    return (ItemTimetableBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_timetable);
  }
}
