/*
 * Declares the binding for R.layout.item_select_passenger, with a Passenger and a nullable Boolean
 * switch as bindable variables. ivEdit is the one view exposed to callers. The generated subclass
 * writes the variables and refreshes the row, while the static inflate and bind overloads all pass
 * R.layout.item_select_passenger to the base class. Callers set item and showSelect after
 * inflating, and both may be left null.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldano.hcpgtgpcx.R;
import com.caldano.hcpgtgpcx.data.bean.Passenger;

/**
 * One saved passenger; the check shows its selection while showSelect is set.
 */
public abstract class ItemSelectPassengerBinding extends ViewDataBinding {
  /**
   * Public because the layout gives it an id. ItemSelectPassengerBindingImpl never writes to it,
   * so whatever it does is set up by callers.
   */
  @NonNull
  public final ImageView ivEdit;

  /**
   * The passenger shown in the row. Its selected field is what the implementation observes.
   */
  @Bindable
  protected Passenger mItem;

  /**
   * Boxed, so null is allowed. The implementation unboxes null as false, which hides the selection
   * view.
   */
  @Bindable
  protected Boolean mShowSelect;

  /**
   * ivEdit is already resolved from the mapped view array. The subclass decides which array index
   * it comes from.
   */
  public ItemSelectPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
  }

  public abstract void setItem(@Nullable Passenger item);

  @Nullable
  public Passenger getItem() {
    return mItem;
  }

  /**
   * Setting this alone refreshes only the visibility of the selection view, not the texts.
   */
  public abstract void setShowSelect(@Nullable Boolean showSelect);

  @Nullable
  public Boolean getShowSelect() {
    return mShowSelect;
  }

  /**
   * Uses the default component and no parent, so the root's layout parameters from XML are not
   * applied.
   */
  @NonNull
  public static ItemSelectPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPassengerBinding>inflateInternal(inflater, R.layout.item_select_passenger, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPassengerBinding>inflateInternal(inflater, R.layout.item_select_passenger, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from item_select_passenger; the cast assumes that layout.
   */
  public static ItemSelectPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectPassengerBinding)bind(component, view, R.layout.item_select_passenger);
  }
}
