/*
 * Gives typed access to the repeat dialog's cancel and confirm views, its list and a text view,
 * plus one bindable Schedule variable. The constructor sets the views once. The Schedule is
 * written through the abstract setMv, which a subclass implements, and read back through getMv.
 * inflate and bind both use the default component and dialog_repeat_layout.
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
import com.caldano.hcpgtgpcx.data.bean.Schedule;

/** Holds the views of R.layout.dialog_repeat_layout: the repeat choices of a reminder. */
public abstract class DialogRepeatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  /**
   * Protected, so a subclass's setMv can write it. In this class it starts null, and getMv returns
   * it unchanged.
   */
  @Bindable
  protected Schedule mMv;

  /**
   * The four views arrive in the order cancel, confirm, list, text, and a subclass must pass them
   * in that order.
   */
  public DialogRepeatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, RecyclerView recyclerView, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.recyclerView = recyclerView;
    this.tv = tv;
  }

  public abstract void setMv(@Nullable Schedule mv);

  @Nullable
  public Schedule getMv() {
    return mMv;
  }

  @NonNull
  public static DialogRepeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<DialogRepeatLayoutBinding>inflateInternal(inflater, R.layout.dialog_repeat_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRepeatLayoutBinding bind(@NonNull View view) {
    return (DialogRepeatLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_repeat_layout);
  }
}
