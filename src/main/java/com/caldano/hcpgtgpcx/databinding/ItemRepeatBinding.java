/*
 * Binding for one choice row that holds a RepeatBean for the layout to display. The bound bean can
 * be read back through getItem, and the subclass implements setItem. Instances come from inflating
 * R.layout.item_repeat into an optional parent or from wrapping a view already built from that
 * layout.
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
import com.caldano.hcpgtgpcx.data.bean.RepeatBean;

/** Holds R.layout.item_repeat: one repeat choice (variable item). */
public abstract class ItemRepeatBinding extends ViewDataBinding {
  @Bindable
  protected RepeatBean mItem;

  public ItemRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable RepeatBean item);

  @Nullable
  public RepeatBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent at once; with false, the parent only
    // shapes the root's layout params.
    return ViewDataBinding.<ItemRepeatBinding>inflateInternal(inflater, R.layout.item_repeat, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRepeatBinding bind(@NonNull View view) {
    return (ItemRepeatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_repeat);
  }
}
