/*
 * Gives fragment_select_city_2 typed view fields and two bindable variables, page and view model,
 * whose setters are left to a subclass. The three-argument inflate goes through
 * DataBindingUtil.inflate, which uses the default component and takes its binding type from the
 * declared return type. The shorter inflate and bind fill in the missing arguments.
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
import com.caldano.hcpgtgpcx.module.city.SelectCity2Fragment;
import com.caldano.hcpgtgpcx.module.city.SelectCity2ViewModel;

/** The station picker: search field and button, hot stations, index letters and the station list. */
public abstract class FragmentSelectCity2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etCity;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvHotCity;

  @NonNull
  public final RecyclerView rvLetter;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSearch;

  /**
   * Both variables start null, and their getters return them unchanged.
   */
  @Bindable
  protected SelectCity2Fragment mPage;

  @Bindable
  protected SelectCity2ViewModel mViewModel;

  /**
   * Protected, so only subclasses and classes in this package can call it; each view argument is
   * stored in its matching final field.
   */
  protected FragmentSelectCity2Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCity, RecyclerView rvCity, RecyclerView rvHotCity, RecyclerView rvLetter, TextView tvEmpty, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCity = etCity;
    this.rvCity = rvCity;
    this.rvHotCity = rvHotCity;
    this.rvLetter = rvLetter;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
  }

  public abstract void setPage(@Nullable SelectCity2Fragment page);

  @Nullable
  public SelectCity2Fragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SelectCity2ViewModel viewModel);

  @Nullable
  public SelectCity2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectCity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent and attachToParent pass straight through, so the view joins parent only when
    // attachToParent is true.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_select_city_2, parent, attachToParent);
  }

  @NonNull
  public static FragmentSelectCity2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static FragmentSelectCity2Binding bind(@NonNull View view) {
    // Casts the binding that the default component makes for a view already inflated from
    // fragment_select_city_2.
    return (FragmentSelectCity2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_select_city_2);
  }
}
