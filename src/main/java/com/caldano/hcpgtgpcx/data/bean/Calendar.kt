package com.caldano.hcpgtgpcx.data.bean

import androidx.databinding.ObservableField

/** A row of the luck-star list: the fortune's name and its score (0 to 6 stars). */
data class LuckStarBean(val name: String, val score: Float)

/** A reminder's repeat choice in the repeat dialog. */
data class RepeatBean(val repeatType: String?, val isSelect: ObservableField<Boolean> = ObservableField(false))

/** A calendar reminder and the repeat type chosen for it. */
data class Schedule(val title: String? = null, val repeatType: String? = null)

/** A day of the app API's conversion: its date "yyyy-MM-dd" and its constellation (e.g. 白羊座). */
data class LunarConvert(val date: String, val constellation: String)
