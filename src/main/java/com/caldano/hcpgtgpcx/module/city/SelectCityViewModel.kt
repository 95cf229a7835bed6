/*
 * Searches the static province, city and county data in CityData for a typed place name and
 * publishes matching "province-city-county" strings in results. The keyword and every place name
 * pass through normalizeName, so administrative suffixes and separators do not affect matching.
 */
package com.caldano.hcpgtgpcx.module.city

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import common.CityData

class SelectCityViewModel(app: Application) : AndroidViewModel(app) {

    val results = MutableLiveData<List<String>>(emptyList())

    fun search(keyword: String) {
        // 按空格、横线拆分关键词，逐段规范化
        val terms = Regex("[\\s\\-—－]+").split(keyword.trim())
            .map { normalizeName(it) }
            .filter { it.isNotEmpty() }
        // A keyword made only of separators or suffix words such as 市 normalizes to nothing and
        // empties the results.
        if (terms.isEmpty()) {
            results.value = emptyList()
            return
        }
        val search = normalizeName(keyword)
        val list = mutableListOf<String>()

        // 🔥 扁平化 + 用 normalize 的 key 匹配
        for ((province, citiesMap) in CityData.provinceCityMap) {
            for ((city, counties) in citiesMap) {

                for (county in counties) {

                    val pName = normalizeName(province)
                    val cName = normalizeName(city)
                    val sName = normalizeName(county)

                    val all = pName+cName+sName

                    // A triple matches if the whole normalized keyword occurs in its joined names,
                    // or if every term occurs anywhere in them. For example, 广东 深圳 gives the terms
                    // 广东 and 深圳, and 广东省/深圳市/福田区 joins to 广东深圳福田, so it matches.
                    val match =
                        all.contains(search) || terms.all { term ->
                            pName.contains(term) || cName.contains(term) ||
                                sName.contains(term) || all.contains(term)
                        }

                    if (match) {
                        list.add("$province-$city-$county")
                    }
                }
            }
        }

        // distinct drops repeated display strings.
        results.value = list.distinct()
    }

    companion object {
        @JvmStatic
        fun normalizeName(name: String): String {
            // Order matters: 自治区, 特别行政区 and 地区 are removed before the bare 区, otherwise 新疆维吾尔自治区
            // would become 新疆维吾尔自治 instead of 新疆维吾尔. Each replace strips its text anywhere in the
            // name, not only at the end.
            return name.trim()
                .lowercase()
                // 去除空格、横线等
                .replace(" ", "")
                .replace("-", "")
                .replace("—", "")
                .replace("－", "")
                // 去除行政后缀
                .replace("省", "")
                .replace("市", "")
                .replace("自治区", "")
                .replace("特别行政区", "")
                .replace("地区", "")
                .replace("盟", "")
                .replace("自治州", "")
                .replace("自治县", "")
                .replace("县", "")
                .replace("区", "")
                .replace("旗", "")
        }
    }
}
