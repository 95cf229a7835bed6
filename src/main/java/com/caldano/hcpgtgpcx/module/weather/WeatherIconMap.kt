/*
 * Maps each weather type to its icon. All the rain types share one drawable and all the snow types
 * share another, so a lookup can only tell categories apart. A type not listed gets null from the
 * map.
 */
package com.caldano.hcpgtgpcx.module.weather

import com.caldano.hcpgtgpcx.R

/** The icon of each weather type (the text before "转"). */
object WeatherIconMap {
    val icons: Map<String, Int> = mapOf(
        "晴" to R.drawable.w_qing,
        "多云" to R.drawable.w_duoyun,
        "阴" to R.drawable.w_yin,
        "小雨" to R.drawable.w_yu,
        "中雨" to R.drawable.w_yu,
        "大雨" to R.drawable.w_yu,
        "阵雨" to R.drawable.w_yu,
        "雷阵雨" to R.drawable.w_leizhenyu,
        "小雪" to R.drawable.w_xue,
        "中雪" to R.drawable.w_xue,
        "大雪" to R.drawable.w_xue
    )
}
