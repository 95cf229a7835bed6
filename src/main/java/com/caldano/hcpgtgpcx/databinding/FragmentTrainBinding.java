/*
 * Declares the train list binding: a TabLayout of dates, the trains list and the empty label, plus
 * the page and view model variables and static ways to inflate or attach it. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_train, and every bind ends in the
 * component-taking bind. The shorter overloads supply DataBindingUtil's default component. An
 * implementing class must provide setPage and setViewModel and does the actual binding.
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
import com.caldano.hcpgtgpcx.module.train.TrainFragment;
import com.caldano.hcpgtgpcx.module.train.TrainViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_train: the date tabs, the day's trains and the empty label.
 */
public abstract class FragmentTrainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView rvTrain;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected TrainFragment mPage;

  @Bindable
  protected TrainViewModel mViewModel;

  /**
   * Stores the three views that the implementing class found in its mapped binding array, and
   * _localFieldCount sizes the LiveData observer slots.
   */
  public FragmentTrainBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, RecyclerView rvTrain, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.rvTrain = rvTrain;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setPage(@Nullable TrainFragment page);

  @Nullable
  public TrainFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TrainViewModel viewModel);

  @Nullable
  public TrainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new root is added to root at once; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This deprecated overload takes a custom binding component. There is no parent and nothing is
    // attached.
    return ViewDataBinding.<FragmentTrainBinding>inflateInternal(inflater, R.layout.fragment_train, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation lands here, with the layout id fixed to fragment_train.
    return ViewDataBinding.<FragmentTrainBinding>inflateInternal(inflater, R.layout.fragment_train, root, attachToRoot, component);
  }

  public static FragmentTrainBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_train.
    return (FragmentTrainBinding)bind(component, view, R.layout.fragment_train);
  }
}
