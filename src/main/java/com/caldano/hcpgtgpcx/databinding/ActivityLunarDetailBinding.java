/*
 * Gives the lunar detail screen a binding type that has no view fields. inflate and bind both go
 * through DataBindingUtil's default component, which picks the concrete binding for
 * R.layout.activity_lunar_detail.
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

/** Holds R.layout.activity_lunar_detail, which has no bound views. */
public abstract class ActivityLunarDetailBinding extends ViewDataBinding {
  public ActivityLunarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLunarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflateInternal inflates the layout into parent, attaches it only when attachToParent is
    // true, and returns the layout's binding.
    return ViewDataBinding.<ActivityLunarDetailBinding>inflateInternal(inflater, R.layout.activity_lunar_detail, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLunarDetailBinding bind(@NonNull View view) {
    // view must be the root of activity_lunar_detail.
    return (ActivityLunarDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lunar_detail);
  }
}
