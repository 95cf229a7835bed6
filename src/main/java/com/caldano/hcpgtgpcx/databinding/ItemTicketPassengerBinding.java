/*
 * Declares the binding for R.layout.item_ticket_passenger, whose bindable variable is a
 * TicketPassenger. It exposes the refund button and the refund description as public views, which
 * the layout gives ids. ItemTicketPassengerBindingImpl fills the passenger texts and decides the
 * button's visibility. Callers use the two inflate/bind entry points with the default component.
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
import com.caldano.hcpgtgpcx.data.bean.TicketPassenger;

/** Holds the views of R.layout.item_ticket_passenger: one passenger's ticket with its refund links. */
public abstract class ItemTicketPassengerBinding extends ViewDataBinding {
  /**
   * Its visibility is set by the implementation from the ticket status; nothing else about it is
   * bound.
   */
  @NonNull
  public final TextView btnRefundTicket;

  /**
   * Reached through its id only; no binding expression writes to it.
   */
  @NonNull
  public final TextView tvRefundDesc;

  @Bindable
  protected TicketPassenger mItem;

  /**
   * Both views arrive from the mapped array at the indices the implementation chooses (5 and 6).
   */
  public ItemTicketPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRefundTicket, TextView tvRefundDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefundTicket = btnRefundTicket;
    this.tvRefundDesc = tvRefundDesc;
  }

  public abstract void setItem(@Nullable TicketPassenger item);

  /**
   * Always uses the default component; there is no overload that takes a component.
   */
  @NonNull
  public static ItemTicketPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ItemTicketPassengerBinding>inflateInternal(inflater, R.layout.item_ticket_passenger, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from item_ticket_passenger; the cast assumes that layout.
   */
  public static ItemTicketPassengerBinding bind(@NonNull View view) {
    return (ItemTicketPassengerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ticket_passenger);
  }
}
