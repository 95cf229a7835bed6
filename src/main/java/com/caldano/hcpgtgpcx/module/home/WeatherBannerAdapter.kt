/*
 * One banner page is rendered per WeatherCity2, with its weather looked up in a map keyed by the
 * city's code. When an entry exists, it is bound through data binding and an icon is picked from
 * WeatherIconMap. Otherwise the binding is cleared and the text views are filled from the city
 * itself. The map is fixed at construction, so newer weather data needs a new adapter.
 */
package com.caldano.hcpgtgpcx.module.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.WeatherBannerItem
import com.caldano.hcpgtgpcx.data.bean.WeatherCity2
import com.caldano.hcpgtgpcx.databinding.ItemWeatherBannerBinding
import com.caldano.hcpgtgpcx.module.weather.WeatherIconMap
import com.youth.banner.adapter.BannerAdapter

class WeatherBannerAdapter(
    datas: List<WeatherCity2>,
    private val weatherDataMap: Map<Long, WeatherBannerItem>
) : BannerAdapter<WeatherCity2, WeatherBannerAdapter.WeatherBannerViewHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): WeatherBannerViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        // 使用 Data Binding 进行绑定
        val binding = DataBindingUtil.inflate<ItemWeatherBannerBinding>(
            inflater,
            R.layout.item_weather_banner,
            parent,
            false
        )
        return WeatherBannerViewHolder(binding!!)
    }

    override fun onBindView(holder: WeatherBannerViewHolder?, city: WeatherCity2?, position: Int, size: Int) {
        // A null holder skips binding entirely.
        val binding = holder?.binding ?: return
        val code = city?.code
        val weatherItem = weatherDataMap[code]

        if (weatherItem != null) {
            // 数据已准备，绑定数据（Data Binding 会自动更新 UI）
            binding.item = weatherItem
            // 设置天气图标（需手动设置）
            val weatherString = weatherItem.weatherString
            // Blank strings and names absent from WeatherIconMap both fall back to w_qing, and
            // only the text before the first 转 is looked up.
            val weatherIconRes = if (weatherString.isNullOrBlank()) {
                R.drawable.w_qing // 默认晴
            } else {
                // 含"转"的天气（如"雨转雷阵雨"）取"转"之前的部分查找图标
                if (weatherString.contains("转")) {
                    val baseWeather = weatherString.substringBefore("转")
                    WeatherIconMap.icons[baseWeather] ?: R.drawable.w_qing
                } else {
                    WeatherIconMap.icons[weatherString] ?: R.drawable.w_qing // 默认晴
                }
            }
            binding.ivWeather.setImageResource(weatherIconRes)
            // 立即执行绑定
            binding.executePendingBindings()
        } else {
            // 数据未准备，显示基础信息（清空之前的数据）
            binding.item = null
            // 立即执行绑定
            binding.executePendingBindings()
            // These texts are set after executePendingBindings, so the rebind for the null item
            // has already run and cannot overwrite them later.
            binding.tvCity.text = city?.address ?: ""
            // The temperature shows a placeholder, and the high/low label uses the city's own tem
            // field.
            binding.tvTem.text = "--°C"
            binding.tvWeather.text = city?.weather ?: "暂未获取数据"
            binding.tvWind.text = ""
            binding.tvHighLow.text = city?.tem ?: ""
            binding.ivWeather.setImageResource(R.drawable.w_qing)
        }
    }

    /**
     * The holder keeps the binding so onBindView can reuse it without looking views up again.
     */
    class WeatherBannerViewHolder(
        val binding: ItemWeatherBannerBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
