/*
 * Declares the binding for R.layout.item_ticket, whose one bindable variable is a Ticket.
 * ItemTicketBindingImpl supplies setItem and writes the seat name and remaining count.
 * ItemTrainBindingImpl inflates one of these per seat class into its container. All inflate and
 * bind overloads pass R.layout.item_ticket to the base class and differ only in parent, attachment
 * and component.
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
import com.caldano.hcpgtgpcx.data.bean.Ticket;

/**
 * One seat class of a train row: its name and the seats left.
 */
public abstract class ItemTicketBinding extends ViewDataBinding {
  /**
   * The seat class shown. getItem returns it as last set, with no rebinding.
   */
  @Bindable
  protected Ticket mItem;

  /**
   * The implementation passes 0 here because it observes nothing.
   */
  public ItemTicketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Ticket item);

  @Nullable
  public Ticket getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ItemTrainBindingImpl calls this form with attachToRoot true, so the row is added to the
   * container as it is inflated.
   */
  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, null, false, component);
  }

  /**
   * Every other inflate form ends here or in the null-parent form above.
   */
  @Deprecated
  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from item_ticket; the cast assumes that layout.
   */
  public static ItemTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketBinding)bind(component, view, R.layout.item_ticket);
  }
}
