/*
 * Declares the views and the two bindable variables of fragment_order_list, page and view model,
 * together with inflate and bind entry points that use the default binding component.
 * FragmentOrderListBindingImpl supplies both setters, and its observation of the view model's
 * orders decides the value given for tvEmpty.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldano.hcpgtgpcx.R;
import com.caldano.hcpgtgpcx.module.order.OrderListFragment;
import com.caldano.hcpgtgpcx.module.order.OrderListViewModel;

/**
 * Holds the views of R.layout.fragment_order_list: the order list in its pull-to-refresh layout and
 * the empty text.
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected OrderListFragment mPage;

  @Bindable
  protected OrderListViewModel mViewModel;

  public FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrder, SwipeRefreshLayout swipeRefresh, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrder = rvOrder;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Implemented by the subclass, which marks page dirty and schedules a rebind.
   */
  public abstract void setPage(@Nullable OrderListFragment page);

  @Nullable
  public OrderListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable OrderListViewModel viewModel);

  @Nullable
  public OrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_order_list under parent, attaching only when attachToParent is true.
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderListBinding bind(@NonNull View view) {
    // Casts the binding that the default component builds for a view already inflated from
    // fragment_order_list.
    return (FragmentOrderListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_list);
  }
}
