/*
 * Declares the typed view fields and the page variable for fragment_mine, with inflate and bind
 * entry points that go through the default binding component; FragmentMineBindingImpl supplies
 * setPage.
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
import com.caldano.hcpgtgpcx.module.main.MineFragment;
import com.zennonix.widget.view.MineUserLayout;

/** Holds the views of R.layout.fragment_mine: the user header with its name, and the entries below it. */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final MineUserLayout userLayout;

  @Bindable
  protected MineFragment mPage;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, MineUserLayout userLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.userLayout = userLayout;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_mine under parent, attaching only when attachToParent is true, and returns
    // its binding.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Casts the binding that the default component makes for a view already inflated from
    // fragment_mine.
    return (FragmentMineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
  }
}
