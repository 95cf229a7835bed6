/*
 * Gives typed access to the refund confirmation's cancel and confirm views, each assigned once
 * from the views the subclass maps. inflate calls inflateInternal with this layout id and the
 * default component. bind wraps a view already inflated from dialog_refund_ticket.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldano.hcpgtgpcx.R;

/** Holds the views of R.layout.dialog_refund_ticket: the ticket-refund confirmation with its fee note. */
public abstract class DialogRefundTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Takes cancel before confirm. DialogRefundTicketBindingImpl feeds slots 1 and 2, which its id
   * table assigns to btn_cancel and btn_confirm.
   */
  public DialogRefundTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogRefundTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<DialogRefundTicketBinding>inflateInternal(inflater, R.layout.dialog_refund_ticket, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRefundTicketBinding bind(@NonNull View view) {
    return (DialogRefundTicketBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_refund_ticket);
  }
}
