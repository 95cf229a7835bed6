/*
 * Abstract binding for the item_weather_city layout. Outside code reaches the delete area and the
 * name text through its fields, and the shown WeatherCity2 through getItem. setItem is left to the
 * layout's implementation, which DataBindingUtil returns from inflate and bind.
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
import com.caldano.hcpgtgpcx.R;
import com.caldano.hcpgtgpcx.data.bean.WeatherCity2;

/** One saved weather city with its weather and a delete button. */
public abstract class ItemWeatherCityBinding extends ViewDataBinding {
  @NonNull
  public final View flDelete;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected WeatherCity2 mItem;

  protected ItemWeatherCityBinding(Object _bindingComponent, View _root, int _localFieldCount, View flDelete, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDelete = flDelete;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable WeatherCity2 item);

  @Nullable
  public WeatherCity2 getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWeatherCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_weather_city, parent, attachToParent);
  }

  @NonNull
  public static ItemWeatherCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  public static ItemWeatherCityBinding bind(@NonNull View view) {
    // Uses the default binding component, so the view must have been inflated from
    // item_weather_city.
    return (ItemWeatherCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_weather_city);
  }
}
