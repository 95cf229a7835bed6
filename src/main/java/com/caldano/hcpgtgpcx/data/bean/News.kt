package com.caldano.hcpgtgpcx.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A travel article: its text and its pictures (drawable ids; the first is the cover). */
@Parcelize
data class News(val title: String, val content: String, val img: Int, val list: List<Int>? = listOf(img)) : Parcelable
