/*
 * Abstract binding for the list dialog row layout, which binds no variables and exposes no views.
 * It adds inflate and bind shortcuts that use the default component.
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

/** Holds the views of R.layout.item_dialog: a list dialog row (no views bound). */
public abstract class ItemDialogBinding extends ViewDataBinding {
  public ItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_dialog through inflateInternal with the default component.
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated item_dialog view, using the default component.
    return (ItemDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dialog);
  }
}
