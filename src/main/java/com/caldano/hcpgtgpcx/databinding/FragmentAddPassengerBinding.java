/*
 * Gives typed access to the passenger form's info container and reminder text. It also holds two
 * bindable variables, the fragment page and its view model, which abstract setters in a subclass
 * store. Every inflate overload ends in inflateInternal for fragment_add_passenger, and both bind
 * overloads end in ViewDataBinding.bind. The shorter forms only fill in the default component and,
 * for the one-argument inflate, a null parent.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldano.hcpgtgpcx.R;
import com.caldano.hcpgtgpcx.module.passenger.AddPassengerFragment;
import com.caldano.hcpgtgpcx.module.passenger.AddPassengerViewModel;

/**
 * The add/edit passenger form. mViewModel is also read by AddPassengerTextListener.
 */
public abstract class FragmentAddPassengerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvReminder;

  /**
   * Both variables start null in this class. getPage and getViewModel return the fields as the
   * subclass setters leave them.
   */
  @Bindable
  protected AddPassengerFragment mPage;

  @Bindable
  protected AddPassengerViewModel mViewModel;

  public FragmentAddPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInfo, TextView tvReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.tvReminder = tvReminder;
  }

  public abstract void setPage(@Nullable AddPassengerFragment page);

  @Nullable
  public AddPassengerFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AddPassengerViewModel viewModel);

  @Nullable
  public AddPassengerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument form, which inflates with no parent and
    // attachToRoot false. The root's layout params are left for whoever adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil.getDefaultComponent, the same one bind
    // uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPassengerBinding>inflateInternal(inflater, R.layout.fragment_add_passenger, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the two-argument form, this passes root and attachToRoot straight through. With
    // attachToRoot true and a non-null root, the view is added to that root.
    return ViewDataBinding.<FragmentAddPassengerBinding>inflateInternal(inflater, R.layout.fragment_add_passenger, root, attachToRoot, component);
  }

  public static FragmentAddPassengerBinding bind(@NonNull View view) {
    // Delegates with the default component, so the result matches what the deprecated overload
    // gives for that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddPassengerBinding)bind(component, view, R.layout.fragment_add_passenger);
  }
}
