/*
 * Gives typed access to the refund notes dialog's single confirm view, set once by the constructor
 * from what the subclass maps. inflate runs inflateInternal for dialog_refund_tip with the default
 * component, and bind wraps a view already inflated from that layout.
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

/** Holds the views of R.layout.dialog_refund_tip: the refund notes. */
public abstract class DialogRefundTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  /**
   * The confirm view arrives already found; this class never looks it up itself.
   */
  public DialogRefundTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogRefundTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<DialogRefundTipBinding>inflateInternal(inflater, R.layout.dialog_refund_tip, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRefundTipBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from dialog_refund_tip.
    return (DialogRefundTipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_refund_tip);
  }
}
