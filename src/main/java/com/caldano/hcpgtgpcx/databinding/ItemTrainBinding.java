/*
 * Declares the binding for R.layout.item_train, with a Train as its bindable variable and
 * llTickets exposed as the container for the train's seat-class rows. ItemTrainBindingImpl fills
 * the times, stations and train number, and inflates one ItemTicketBinding per ticket into
 * llTickets. All inflate and bind overloads pass R.layout.item_train to the base class and differ
 * only in parent, attachment and component.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldano.hcpgtgpcx.R;
import com.caldano.hcpgtgpcx.data.bean.Train;

/**
 * One train of the day's list; llTickets holds its seat classes.
 */
public abstract class ItemTrainBinding extends ViewDataBinding {
  /**
   * The implementation removes all of its children and rebuilds them on every rebind, so views
   * added by callers do not survive.
   */
  @NonNull
  public final LinearLayout llTickets;

  /**
   * The train shown. getItem returns it as last set.
   */
  @Bindable
  protected Train mItem;

  /**
   * llTickets arrives from the mapped view array, at index 7 in the implementation.
   */
  public ItemTrainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTickets = llTickets;
  }

  public abstract void setItem(@Nullable Train item);

  @Nullable
  public Train getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component. With attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrainBinding>inflateInternal(inflater, R.layout.item_train, null, false, component);
  }

  /**
   * Every other inflate form ends here or in the null-parent form above.
   */
  @Deprecated
  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainBinding>inflateInternal(inflater, R.layout.item_train, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from item_train; the cast assumes that layout.
   */
  public static ItemTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrainBinding)bind(component, view, R.layout.item_train);
  }
}
