/*
 * Gives the contact dialog a binding type that has no view fields. inflate and bind resolve the
 * concrete binding for R.layout.dialog_contact_info through DataBindingUtil's default component.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldano.hcpgtgpcx.R;

/** Holds the views of R.layout.dialog_contact_info: the contact dialog (no views bound). */
public abstract class DialogContactInfoBinding extends ViewDataBinding {
  public DialogContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dialog can be inflated into a parent and attached at once, or inflated with a null
    // parent and attached by the caller.
    return ViewDataBinding.<DialogContactInfoBinding>inflateInternal(inflater, R.layout.dialog_contact_info, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogContactInfoBinding bind(@NonNull View view) {
    // view must be the root of dialog_contact_info.
    return (DialogContactInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_contact_info);
  }
}
