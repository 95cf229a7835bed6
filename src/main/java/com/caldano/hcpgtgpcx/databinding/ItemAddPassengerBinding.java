/*
 * Abstract binding for one selected passenger row. It exposes the delete icon and the item
 * variable, and leaves setItem to the implementation that fills the name and ID card texts. All
 * inflate and bind overloads end in inflateInternal or bind with a component, and the overloads
 * without one pass DataBindingUtil's default.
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
 * One passenger chosen for the order; ivDelete takes it off.
 */
public abstract class ItemAddPassengerBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view with id iv_delete.
   */
  @NonNull
  public final ImageView ivDelete;

  @Bindable
  protected Passenger mItem;

  public ItemAddPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
  }

  public abstract void setItem(@Nullable Passenger item);

  @Nullable
  public Passenger getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAddPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with the default component, which gives a
    // view with no parent that is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row's root layout attributes are not applied against any container.
    return ViewDataBinding.<ItemAddPassengerBinding>inflateInternal(inflater, R.layout.item_add_passenger, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the inflate overloads; it inflates R.layout.item_add_passenger with the
    // given parent, attach flag and component.
    return ViewDataBinding.<ItemAddPassengerBinding>inflateInternal(inflater, R.layout.item_add_passenger, root, attachToRoot, component);
  }

  public static ItemAddPassengerBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddPassengerBinding)bind(component, view, R.layout.item_add_passenger);
  }
}
