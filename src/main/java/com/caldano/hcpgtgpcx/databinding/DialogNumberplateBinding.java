/*
 * Gives typed access to the keypad dialog's key list and confirm view; the subclass constructor
 * sets each one once from the views it maps. The three-argument inflate goes through
 * DataBindingUtil, which picks the concrete class registered for dialog_numberplate. The
 * one-argument form inflates detached, and bind wraps a view already inflated from the layout.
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
import androidx.recyclerview.widget.RecyclerView;
import com.caldano.hcpgtgpcx.R;

/** The train-number keypad: its keys and the done button. */
public abstract class DialogNumberplateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNumberplate;

  @NonNull
  public final TextView tvConfirm;

  protected DialogNumberplateBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvNumberplate, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNumberplate = rvNumberplate;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogNumberplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_numberplate, parent, attachToParent);
  }

  @NonNull
  public static DialogNumberplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root, so the root's
    // layout_* attributes take effect only once the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static DialogNumberplateBinding bind(@NonNull View view) {
    return (DialogNumberplateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_numberplate);
  }
}
