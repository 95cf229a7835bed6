/*
 * Declares the passenger list binding: the list and empty-text views, the page and view model
 * variables, and static ways to create or attach it. The inflate overloads all end in
 * inflateInternal with R.layout.fragment_select_passenger, and the bind overloads end in the
 * component-taking bind. When the caller gives no component, DataBindingUtil's default component
 * is filled in. An implementing class must supply setPage, setViewModel and the binding logic.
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
import com.caldano.hcpgtgpcx.module.passenger.SelectPassengerFragment;
import com.caldano.hcpgtgpcx.module.passenger.SelectPassengerViewModel;

/**
 * The passenger list with add and confirm.
 */
public abstract class FragmentSelectPassengerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected SelectPassengerFragment mPage;

  @Bindable
  protected SelectPassengerViewModel mViewModel;

  /**
   * The implementing class passes views it took from its mapped binding array, and
   * _localFieldCount sizes the LiveData observer slots.
   */
  public FragmentSelectPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPassenger, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPassenger = rvPassenger;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setPage(@Nullable SelectPassengerFragment page);

  @Nullable
  public SelectPassengerFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SelectPassengerViewModel viewModel);

  @Nullable
  public SelectPassengerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component, so the caller attaches the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This deprecated path lets a caller pass its own binding component. The parent is null and
    // nothing is attached.
    return ViewDataBinding.<FragmentSelectPassengerBinding>inflateInternal(inflater, R.layout.fragment_select_passenger, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here, with the layout id, parent, attach flag and component handed to
    // inflateInternal.
    return ViewDataBinding.<FragmentSelectPassengerBinding>inflateInternal(inflater, R.layout.fragment_select_passenger, root, attachToRoot, component);
  }

  public static FragmentSelectPassengerBinding bind(@NonNull View view) {
    // Uses the default component, and the overload below does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_select_passenger.
    return (FragmentSelectPassengerBinding)bind(component, view, R.layout.fragment_select_passenger);
  }
}
