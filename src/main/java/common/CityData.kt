/*
 * Parses city.json with Gson on the first read of provinceCityMap and keeps the result;
 * LinkedHashMap keeps the file's order.
 */
package common

import com.caldano.hcpgtgpcx.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import utils.AppContext

/** The province-city-district picker's data, read once from res/raw/city.json. */
object CityData {
    val provinceCityMap: Map<String, Map<String, List<String>>> by lazy {
        val type = object : TypeToken<LinkedHashMap<String, LinkedHashMap<String, List<String>>>>() {}.type
        // use closes the reader even when parsing throws; lazy then tries again on the next read.
        AppContext.get().resources.openRawResource(R.raw.city).reader().use {
            Gson().fromJson<Map<String, Map<String, List<String>>>>(it, type)
        }
    }
}
