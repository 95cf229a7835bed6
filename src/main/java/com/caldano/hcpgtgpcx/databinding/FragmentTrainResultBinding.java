/*
 * Abstract binding for fragment_train_result, exposing the back text view tvBack and two bindable
 * variables, the result fragment and its view model. Instances come from the inflate overloads,
 * which inflate the layout, or from bind, which wraps an existing view. Each path ends in
 * ViewDataBinding and uses the default binding component when none is given.
 * FragmentTrainResultBindingImpl implements setPage and setViewModel, marking itself dirty and
 * requesting a rebind, while the getters here return the stored fields.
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
import com.caldano.hcpgtgpcx.module.train.TrainResultFragment;
import com.caldano.hcpgtgpcx.module.train.TrainResultViewModel;

public abstract class FragmentTrainResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @Bindable
  protected TrainResultFragment mPage;

  @Bindable
  protected TrainResultViewModel mViewModel;

  /**
   * FragmentTrainResultBindingImpl passes 3 here, one slot per observed LiveData of the view
   * model.
   */
  public FragmentTrainResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
  }

  public abstract void setPage(@Nullable TrainResultFragment page);

  @Nullable
  public TrainResultFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TrainResultViewModel viewModel);

  @Nullable
  public TrainResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrainResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and attachToRoot false mean the inflated view is returned detached.
    return ViewDataBinding.<FragmentTrainResultBinding>inflateInternal(inflater, R.layout.fragment_train_result, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTrainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainResultBinding>inflateInternal(inflater, R.layout.fragment_train_result, root, attachToRoot, component);
  }

  public static FragmentTrainResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding picks the binding class from the
    // fragment_train_result layout id.
    return (FragmentTrainResultBinding)bind(component, view, R.layout.fragment_train_result);
  }
}
