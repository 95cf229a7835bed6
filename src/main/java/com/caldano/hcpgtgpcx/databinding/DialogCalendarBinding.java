/*
 * Exposes the calendar dialog's ListView and its cancel and confirm TextViews as final fields, set
 * once by the constructor. The static inflate and bind methods resolve the concrete binding for
 * R.layout.dialog_calendar through DataBindingUtil's default component.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldano.hcpgtgpcx.R;

/**
 * Holds the views of R.layout.dialog_calendar: cancel, confirm and the list of months.
 */
public abstract class DialogCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvCalendar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public DialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView lvCalendar, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvCalendar = lvCalendar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<DialogCalendarBinding>inflateInternal(inflater, R.layout.dialog_calendar, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and without attaching. The caller attaches the
    // returned root itself, and the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static DialogCalendarBinding bind(@NonNull View view) {
    // view must be the root of dialog_calendar.
    return (DialogCalendarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_calendar);
  }
}
