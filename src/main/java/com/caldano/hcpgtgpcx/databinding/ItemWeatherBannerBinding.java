/*
 * Declares the binding for R.layout.item_weather_banner, a page for one city in the home weather
 * banner. It exposes six views by id: the weather icon and the city, high/low, temperature,
 * weather and wind texts. Its bindable variable is a WeatherBannerItem, and a generated subclass
 * implements setItem. Callers get it from inflate, with or without a parent, or from bind on an
 * existing view, always with the default component.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldano.hcpgtgpcx.R;
import com.caldano.hcpgtgpcx.data.bean.WeatherBannerItem;

/**
 * Holds the views of R.layout.item_weather_banner: one weather city page of the home banner.
 */
public abstract class ItemWeatherBannerBinding extends ViewDataBinding {
  /**
   * Public because the layout gives it an id. Only the generated subclass decides whether bindings
   * write to it.
   */
  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHighLow;

  @NonNull
  public final TextView tvTem;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWind;

  /**
   * The city data for this page. getItem returns it as last set.
   */
  @Bindable
  protected WeatherBannerItem mItem;

  /**
   * All six views arrive already resolved from the mapped array. The subclass decides their
   * indices, so the order here must match what it passes.
   */
  public ItemWeatherBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivWeather, TextView tvCity, TextView tvHighLow, TextView tvTem, TextView tvWeather, TextView tvWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeather = ivWeather;
    this.tvCity = tvCity;
    this.tvHighLow = tvHighLow;
    this.tvTem = tvTem;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
  }

  public abstract void setItem(@Nullable WeatherBannerItem item);

  @Nullable
  public WeatherBannerItem getItem() {
    return mItem;
  }

  /**
   * Always uses the default component; there is no overload that takes a component.
   */
  @NonNull
  public static ItemWeatherBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ItemWeatherBannerBinding>inflateInternal(inflater, R.layout.item_weather_banner, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the root's layout parameters from XML are ignored. That
   * matters if the banner host relies on match_parent pages.
   */
  @NonNull
  public static ItemWeatherBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a view already inflated from item_weather_banner; the cast assumes that layout.
   */
  public static ItemWeatherBannerBinding bind(@NonNull View view) {
    return (ItemWeatherBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_weather_banner);
  }
}
