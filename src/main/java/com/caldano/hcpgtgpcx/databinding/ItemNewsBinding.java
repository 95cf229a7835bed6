/*
 * Binding for an article list row that carries one News value for the layout. The bound News can
 * be read back through getItem, and the subclass implements setItem to refresh the views. The
 * static factories either inflate R.layout.item_news, optionally into a parent, or wrap a view
 * already inflated from it.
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
 * Holds R.layout.item_news: an article row with its cover, title and the start of its text.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {
  /**
   * Null is allowed; the subclass shows it as a blank row.
   */
  @Bindable
  protected News mItem;

  public ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable News item);

  @Nullable
  public News getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNewsBinding bind(@NonNull View view) {
    return (ItemNewsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_news);
  }
}
