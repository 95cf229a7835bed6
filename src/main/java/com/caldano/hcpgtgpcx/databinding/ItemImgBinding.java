/*
 * Binding for a cell that shows one image, holding the bound value as a nullable Integer resource
 * id. Callers create it by inflating R.layout.item_img or by attaching to a view already inflated
 * from it. The concrete subclass implements setItem and decides when the image is refreshed.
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

/**
 * Holds R.layout.item_img: one picture (a drawable id) of an article.
 */
public abstract class ItemImgBinding extends ViewDataBinding {
  /**
   * Null is allowed; the subclass turns it into resource id 0.
   */
  @Bindable
  protected Integer mItem;

  public ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Integer item);

  @Nullable
  public Integer getItem() {
    return mItem;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ItemImgBinding>inflateInternal(inflater, R.layout.item_img, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemImgBinding bind(@NonNull View view) {
    return (ItemImgBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_img);
  }
}
