/*
 * Binding for an article card that carries one News value for the layout to display. The bound
 * News can be read back through getItem, and the subclass implements setItem to refresh the views.
 * Instances come from inflating R.layout.item_news2 or from attaching to a view already built from
 * it.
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
import com.caldano.hcpgtgpcx.data.bean.News;

/**
 * Holds R.layout.item_news2: an article card with its cover and title.
 */
public abstract class ItemNews2Binding extends ViewDataBinding {
  /**
   * Nullable; the subclass shows a card with no image and no title when this is null.
   */
  @Bindable
  protected News mItem;

  public ItemNews2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable News item);

  @Nullable
  public News getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ItemNews2Binding>inflateInternal(inflater, R.layout.item_news2, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNews2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNews2Binding bind(@NonNull View view) {
    return (ItemNews2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_news2);
  }
}
