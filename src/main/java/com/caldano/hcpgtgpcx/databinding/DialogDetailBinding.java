/*
 * Exposes the price-detail dialog's close TextView and holds its TrainDetailViewModel. The
 * concrete binding's setViewModel stores the model in mViewModel, and getViewModel reads it back.
 * The non-deprecated inflate and bind overloads supply DataBindingUtil's default component and
 * delegate to deprecated overloads that take it explicitly. Either way, R.layout.dialog_detail is
 * inflated through inflateInternal or bound through bind.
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
import com.caldano.hcpgtgpcx.module.train.TrainDetailViewModel;

/**
 * The price detail dialog of the train detail.
 */
public abstract class DialogDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  @Bindable
  protected TrainDetailViewModel mViewModel;

  public DialogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
  }

  /**
   * The concrete binding stores the model, marks it dirty and requests a rebind. Passing null
   * makes every price in the dialog show as zero.
   */
  public abstract void setViewModel(@Nullable TrainDetailViewModel viewModel);

  @Nullable
  public TrainDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDetailBinding>inflateInternal(inflater, R.layout.dialog_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDetailBinding>inflateInternal(inflater, R.layout.dialog_detail, root, attachToRoot, component);
  }

  public static DialogDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDetailBinding)bind(component, view, R.layout.dialog_detail);
  }
}
