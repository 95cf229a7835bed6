/*
 * Abstract binding for the almanac include. It keeps the lunar variable readable through getLunar
 * and leaves setLunar to the implementation that writes the text lines.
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
import com.caldano.hcpgtgpcx.data.bean.LunarDetail;

/** Holds R.layout.include_lunar_detail: the lines of a day's almanac (variable lunar). */
public abstract class IncludeLunarDetailBinding extends ViewDataBinding {
  @Bindable
  protected LunarDetail mLunar;

  public IncludeLunarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLunar(@Nullable LunarDetail lunar);

  @Nullable
  public LunarDetail getLunar() {
    return mLunar;
  }

  @NonNull
  public static IncludeLunarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, not one from the caller.
    return ViewDataBinding.<IncludeLunarDetailBinding>inflateInternal(inflater, R.layout.include_lunar_detail, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeLunarDetailBinding bind(@NonNull View view) {
    // Binds an already inflated include_lunar_detail view with the default component.
    return (IncludeLunarDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_lunar_detail);
  }
}
