/*
 * Declares the binding for R.layout.item_timetable_history, with a TimetableQueryHistory as its
 * bindable variable and the one text view, tvName, exposed. The generated subclass writes the
 * route text into tvName. inflate goes through DataBindingUtil.inflate, and bind resolves an
 * already inflated view.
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
import com.caldano.hcpgtgpcx.data.bean.TimetableQueryHistory;

/** One past timetable query: departure and arrival station. */
public abstract class ItemTimetableHistoryBinding extends ViewDataBinding {
  /**
   * Public because the layout gives it an id. It is also the view the implementation writes the
   * route into.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The past query shown. getItem returns it as last set.
   */
  @Bindable
  protected TimetableQueryHistory mItem;

  /**
   * tvName arrives from the mapped view array, at index 1 in the implementation.
   */
  protected ItemTimetableHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable TimetableQueryHistory item);

  @Nullable
  public TimetableQueryHistory getItem() {
    return mItem;
  }

  /**
   * DataBindingUtil.inflate infers the return type, so the layout must map to this binding class.
   */
  @NonNull
  public static ItemTimetableHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_timetable_history, parent, attachToParent);
  }

  /**
   * No parent and no attachment, so the root's layout parameters from XML are ignored.
   */
  @NonNull
  public static ItemTimetableHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a view already inflated from item_timetable_history; the cast assumes that layout.
   */
  public static ItemTimetableHistoryBinding bind(@NonNull View view) {
    return (ItemTimetableHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_timetable_history);
  }
}
