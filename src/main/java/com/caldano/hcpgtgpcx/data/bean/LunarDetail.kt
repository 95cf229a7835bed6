/*
 * Holds one day's calendar details as strings, with two helpers that reformat the ShenWei and
 * Taishen text for display.
 */
package com.caldano.hcpgtgpcx.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel write and read code for every constructor property, so instances
 * can be passed in Bundles or Intent extras.
 */
@Parcelize
data class LunarDetail(
    val GregorianDateTime: String,
    val LunarDateTime: String,
    val LunarShow: String,
    val IsJieJia: String,
    val LJie: String,
    val GJie: String,
    val Yi: String,
    val Ji: String,
    val ShenWei: String,
    val Taishen: String,
    val Chong: String,
    val SuiSha: String,
    val WuxingJiazi: String,
    val WuxingNaYear: String,
    val WuxingNaMonth: String,
    val WuxingNaDay: String,
    val MoonName: String,
    val XingEast: String,
    val XingWest: String,
    val PengZu: String,
    val JianShen: String,
    val TianGanDiZhiYear: String,
    val TianGanDiZhiMonth: String,
    val TianGanDiZhiDay: String,
    val LMonthName: String,
    val LYear: String,
    val LMonth: String,
    val LDay: String,
    val SolarTermName: String
) : Parcelable {

    // 取 ShenWei 中关键字位置后偏移 3 到 5 的两个字符
    fun ShenWei(key: String): String {
        // If key is absent, index is -1, so the slice falls back to characters 2 and 3 of the
        // whole string.
        val index = ShenWei.indexOf(key)
        // A key found at index 4 yields characters 7 and 8; a string shorter than index plus 5
        // throws StringIndexOutOfBoundsException.
        return ShenWei.substring(index + 3, index + 5)
    }

    // 将 Taishen 中的逗号替换为换行
    fun taiShen(): String {
        // Only the ASCII comma is matched, so "a,b" becomes two lines.
        return Taishen.replace(",", "\n")
    }
}
