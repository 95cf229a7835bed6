/*
 * Binding for one rating row that holds a LuckStarBean and exposes the name TextView and the score
 * RatingBar as final fields. The subclass constructor supplies those views from the inflated tree,
 * and the abstract setItem lets it decide how a new bean refreshes them. Instances come from
 * inflating R.layout.item_luck_star or from attaching to such a view.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldano.hcpgtgpcx.R;
import com.caldano.hcpgtgpcx.data.bean.LuckStarBean;

/** Holds the views of R.layout.item_luck_star: a fortune's name and its stars. */
public abstract class ItemLuckStarBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar rbScore;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected LuckStarBean mItem;

  public ItemLuckStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar rbScore, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbScore = rbScore;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable LuckStarBean item);

  @Nullable
  public LuckStarBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLuckStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only inflate entry point; pass null and false to build a detached row.
    return ViewDataBinding.<ItemLuckStarBinding>inflateInternal(inflater, R.layout.item_luck_star, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLuckStarBinding bind(@NonNull View view) {
    return (ItemLuckStarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_luck_star);
  }
}
