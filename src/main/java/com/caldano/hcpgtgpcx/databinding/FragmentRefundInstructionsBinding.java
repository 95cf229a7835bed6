/*
 * Declares the page variable of fragment_refund_instructions and its inflate and bind entry
 * points; the constructor takes no view arguments, so there are no typed view fields. The
 * overloads without a component fall through to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those call inflateInternal or the base bind with this
 * layout id.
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
import com.caldano.hcpgtgpcx.module.train.RefundInstructionsFragment;

/**
 * The refund notes page.
 */
public abstract class FragmentRefundInstructionsBinding extends ViewDataBinding {
  @Bindable
  protected RefundInstructionsFragment mPage;

  public FragmentRefundInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable RefundInstructionsFragment page);

  @Nullable
  public RefundInstructionsFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentRefundInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRefundInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefundInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent.
    return ViewDataBinding.<FragmentRefundInstructionsBinding>inflateInternal(inflater, R.layout.fragment_refund_instructions, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRefundInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundInstructionsBinding>inflateInternal(inflater, R.layout.fragment_refund_instructions, root, attachToRoot, component);
  }

  public static FragmentRefundInstructionsBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_refund_instructions; the default component builds its
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns for this layout id.
    return (FragmentRefundInstructionsBinding)bind(component, view, R.layout.fragment_refund_instructions);
  }
}
