/*
 * Binding for R.layout.item_line_detail, with no variables and no exposed views, so it offers only
 * ways to create it. Callers inflate a new row, optionally under a parent, or bind to a view
 * already inflated from that layout.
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

/**
 * Holds R.layout.item_line_detail, which binds nothing.
 */
public abstract class ItemLineDetailBinding extends ViewDataBinding {
  public ItemLineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ItemLineDetailBinding>inflateInternal(inflater, R.layout.item_line_detail, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  public static ItemLineDetailBinding bind(@NonNull View view) {
    return (ItemLineDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_line_detail);
  }
}
