/*
 * Defines the query a train list runs, the fifteen date tabs it offers and the network load of one
 * day's trains. TrainTab.window builds each tab's date in three forms from today, and indexOf maps
 * a stored date back to its tab. LoadTrainListTask turns the stations and date into JSON, signs
 * it, calls the API and keeps only high-speed trains when asked, throwing on any code other than
 * 200. TrainLoadBlock gives the same task a second name, plus a factory for the detail page's
 * result handler.
 */
package com.caldano.hcpgtgpcx.module.train

import com.caldano.hcpgtgpcx.data.bean.StationRequest
import com.caldano.hcpgtgpcx.data.bean.Train
import com.caldano.hcpgtgpcx.data.net.RetrofitClient
import com.caldano.hcpgtgpcx.data.net.TianxiapiaoApi
import com.caldano.hcpgtgpcx.util.JsonUtils
import crypto.Sha512Util
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation

/** The query a train list screen runs: between two stations, only high-speed trains when isHigh is 1. */
interface TrainQuery {
    val departureCity: String
    val arrivalCity: String
    /**
     * 1 limits the load to trains whose number starts with a HIGH_SPEED letter; any other value
     * keeps every train.
     */
    val isHigh: Int
}

/** One date tab: [time] as the date dialog writes it ("yyyy-M-d"), [apiDate] as the API takes it. */
data class TrainTab(val time: String, val apiDate: String, val label: String) {
    companion object {
        /**
         * Indexed by Calendar.DAY_OF_WEEK minus one, because Calendar counts Sunday as 1, so
         * Sunday maps to index 0.
         */
        private val WEEK = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

        /** The 15 bookable days from today, as the date dialog offers them. */
        fun window(): List<TrainTab> = (0 until 15).map { n ->
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, n) }
            // time has no leading zeros in month and day, and apiDate pads both to two digits. The
            // label is month and day followed by the weekday.
            TrainTab(
                SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(day.time),
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.time),
                SimpleDateFormat("M月d日", Locale.CHINA).format(day.time) + " " + WEEK[day.get(Calendar.DAY_OF_WEEK) - 1]
            )
        }

        /** The tab of a "yyyy-M-d" or "yyyy-MM-dd" date; the first tab when it is outside the window. */
        fun indexOf(tabs: List<TrainTab>, date: String?): Int {
            // The yyyy-M-d pattern also reads yyyy-MM-dd, because numeric fields accept any digit
            // count. A null or unparsable date returns 0 at once.
            val parsed: Date = date?.let { runCatching { SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(it) }.getOrNull() }
                ?: return 0
            // Reformatting puts the date in apiDate's form, so the match below is a plain string
            // compare.
            val apiDate = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(parsed)
            // indexOfFirst gives -1 for a day outside the window, and coerceAtLeast turns that
            // into the first tab.
            return tabs.indexOfFirst { it.apiDate == apiDate }.coerceAtLeast(0)
        }
    }
}

/** Loads the day's trains of [query] on [date] ("yyyy-MM-dd") from the open-trains API. */
class LoadTrainListTask(
    private val query: TrainQuery,
    private val date: String,
    continuation: Continuation<*>?
) : suspend () -> List<Train> {
    override suspend fun invoke(): List<Train> {
        // This one JSON string is sent as data and, with the key appended, hashed as the SHA-512
        // sign. Both must come from the same string.
        val data = JsonUtils.toJson(StationRequest(query.departureCity, query.arrivalCity, date))
        val response = api.getTrainList(data = data, sign = Sha512Util.sha512(data + "YOUR_SIGN_KEY"))
        // Failure reaches callers as a thrown IllegalStateException carrying the server message,
        // not as an empty list.
        if (response.code != 200) throw IllegalStateException(response.message)
        val trains = response.data.trains
        // Only the first character of trainNo is checked, so G1234 passes and K512 does not. An
        // empty trainNo makes first() throw.
        return if (query.isHigh == 1) trains.filter { it.trainNo.first() in HIGH_SPEED } else trains
    }

    private companion object {
        /** G high-speed, D multiple-unit and C intercity trains. */
        const val HIGH_SPEED = "GDC"
        /**
         * Built on first use and shared by every task in the process.
         */
        val api: TianxiapiaoApi by lazy {
            RetrofitClient.createService(TianxiapiaoApi::class.java, "https://open.tianxiapiao.cn/api/open-trains/")
        }
    }
}

/** The same load where the order flow reloads the trains of a day. */
typealias TrainLoadBlock = LoadTrainListTask

/** The load's result handler of the detail's date change: see [TrainDetailCallback]. */
fun TrainLoadBlock(viewModel: TrainDetailViewModel, kind: Int): (Any?) -> Unit = TrainDetailCallback(viewModel, kind)
