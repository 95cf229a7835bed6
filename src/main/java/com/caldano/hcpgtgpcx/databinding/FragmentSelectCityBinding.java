/*
 * Declares the views and variables of the single-list city picker binding and gives ways to
 * inflate or attach it. The fields hold the search field, the result list and the search button
 * found at construction. The page fragment and view model are set through abstract setters that
 * the implementing class fills in, and are read back through the getters. Inflating through
 * DataBindingUtil with the layout id returns the implementing instance.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caldano.hcpgtgpcx.R;
import com.caldano.hcpgtgpcx.module.city.SelectCityFragment;
import com.caldano.hcpgtgpcx.module.city.SelectCityViewModel;

/** The province-city-district picker: search field, search button and the list of matches. */
public abstract class FragmentSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCity;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected SelectCityFragment mPage;

  @Bindable
  protected SelectCityViewModel mViewModel;

  /**
   * The implementing class passes views taken from its mapped binding array, and _localFieldCount
   * sizes the LiveData observer slots.
   */
  protected FragmentSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCity, RecyclerView rvCity, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCity = etCity;
    this.rvCity = rvCity;
    this.tvSearch = tvSearch;
  }

  public abstract void setPage(@Nullable SelectCityFragment page);

  @Nullable
  public SelectCityFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SelectCityViewModel viewModel);

  @Nullable
  public SelectCityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil picks the implementing binding from the layout id, so the object returned is
    // that subclass. When attachToParent is false, the caller adds the view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_select_city, parent, attachToParent);
  }

  @NonNull
  public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  public static FragmentSelectCityBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component. The cast assumes the view is the
    // root of fragment_select_city.
    return (FragmentSelectCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_select_city);
  }
}
