/*
 * Declares the binding for R.layout.item_seat, which carries a Ticket and a LiveData of the
 * selected Ticket as bindable variables. The setters are abstract, so a generated subclass does
 * the actual view updates. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or the base bind with R.layout.item_seat. The overloads differ only in parent, attachment and
 * which binding component they pass.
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
import androidx.lifecycle.LiveData;

import com.caldano.hcpgtgpcx.R;
import com.caldano.hcpgtgpcx.data.bean.Ticket;

/**
 * One seat class of the train detail, highlighted when it is the selected ticket.
 */
public abstract class ItemSeatBinding extends ViewDataBinding {
  /**
   * The row's own ticket. getItem returns whatever the last setItem stored, with no rebinding on
   * read.
   */
  @Bindable
  protected Ticket mItem;

  /**
   * Held as LiveData rather than a plain Ticket, so one selection holder can be shared by many
   * rows. getSelectedItem hands back the holder, not its current value.
   */
  @Bindable
  protected LiveData<Ticket> mSelectedItem;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for the subclass.
   */
  public ItemSeatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Ticket item);

  @Nullable
  public Ticket getItem() {
    return mItem;
  }

  public abstract void setSelectedItem(@Nullable LiveData<Ticket> selectedItem);

  @Nullable
  public LiveData<Ticket> getSelectedItem() {
    return mSelectedItem;
  }

  /**
   * The short forms pass DataBindingUtil.getDefaultComponent() to the component-taking forms,
   * which do the work. Without a parent, the layout's root parameters are not applied and the view
   * is left unattached.
   */
  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated forms accept an explicit component. The non-deprecated overloads route through
   * them, so changing these changes every inflate path.
   */
  @Deprecated
  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeatBinding>inflateInternal(inflater, R.layout.item_seat, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeatBinding>inflateInternal(inflater, R.layout.item_seat, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from item_seat. The cast holds only when the view really came from
   * that layout.
   */
  public static ItemSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSeatBinding)bind(component, view, R.layout.item_seat);
  }
}
