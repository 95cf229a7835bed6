/*
 * Declares the news layout's picture list and page variable, plus inflate and bind entry points
 * that all use the default binding component; FragmentNewsBindingImpl implements setPage.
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
import androidx.recyclerview.widget.RecyclerView;
import com.caldano.hcpgtgpcx.R;
import com.caldano.hcpgtgpcx.module.home.NewsFragment;

/**
 * Holds the views of R.layout.fragment_news: the news pictures list; the title, text and close button are bound to the page.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvImg;

  @Bindable
  protected NewsFragment mPage;

  public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImg = rvImg;
  }

  public abstract void setPage(@Nullable NewsFragment page);

  @Nullable
  public NewsFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent through, so the new view joins parent only when it is true.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_news and casts the binding made for it.
    return (FragmentNewsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_news);
  }
}
