/*
 * Loads the stop stations of one train between two stations on one date. It reads the train
 * number, stations and date from saved state. It then chains two signed requests: first a train
 * list for the station pair and date, then a stop-station query. The train-list result handler is
 * given a callback, and that callback starts the stop-station query once it receives the train's
 * full number. The failed and loading LiveData carry request status to the observing UI.
 */
package com.caldano.hcpgtgpcx.module.timetable

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.caldano.hcpgtgpcx.data.bean.StationRequest
import com.caldano.hcpgtgpcx.data.bean.TimeTableBeanResponse
import com.caldano.hcpgtgpcx.data.bean.TrainStopStationRequest
import com.caldano.hcpgtgpcx.data.net.RetrofitClient
import com.caldano.hcpgtgpcx.data.net.TianxiapiaoApi
import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel
import com.caldano.hcpgtgpcx.module.order.OrderActionLambda
import com.caldano.hcpgtgpcx.module.order.OrderResultFunction
import com.caldano.hcpgtgpcx.util.JsonUtils
import crypto.Sha512Util
import toast.ToastUtil

/**
 * 经停站列表ViewModel
 *
 * @param app Application
 * @param savedStateHandle 路由参数
 *
 * @property api Retrofit接口实例
 * @property trainNo 车次号
 * @property fromStation 出发站
 * @property toStation 到达站
 * @property trainDate 日期
 * @property fromCityName 出发站
 * @property toCityName 到达站
 * @property stopStations 经停站列表
 * @property failed failed
 * @property loading loading
 */
class TimeTableResultViewModel(app: Application, savedStateHandle: SavedStateHandle) :
    MyBaseViewModel(app) {
    internal val application = app
    /**
     * Every request in this view model goes through this one Retrofit service, which is bound to a
     * fixed base URL.
     */
    private val api: TianxiapiaoApi =
        RetrofitClient.createService(
            TianxiapiaoApi::class.java,
            "https://open.tianxiapiao.cn/api/open-trains/"
        )

    /**
     * Each field starts as "" or an empty list rather than null, so the `value!!` checks in init
     * cannot throw before anything is posted.
     */
    val trainNo = MutableLiveData<String>("")
    val fromStation = MutableLiveData<String>("")
    val toStation = MutableLiveData<String>("")
    val trainDate = MutableLiveData<String>("")
    val fromCityName = MutableLiveData<String>("")
    val toCityName = MutableLiveData<String>("")
    val stopStations = MutableLiveData<List<TimeTableBeanResponse.Station>>(listOf())
    val selectedTrain = MutableLiveData<String>("")
    val fromTimeData = MutableLiveData<String>("")
    val toTimeData = MutableLiveData<String>("")
    val totalTs = MutableLiveData<String>("")

    /**
     * Both flags are set before any request runs: failed starts true and loading false. Later they
     * change only in the stop-station error branch or in code reached through the result handlers.
     */
    val failed = MutableLiveData<Boolean>(false)
    val loading = MutableLiveData<Boolean>(false)

    init {
        // A missing key falls back to "", which later makes the request chain stop before any
        // network call.
        trainNo.value = savedStateHandle["timetable_train_no"] ?: ""
        fromStation.value = savedStateHandle["timetable_from_station"] ?: ""
        toStation.value = savedStateHandle["timetable_to_station"] ?: ""
        val queryDate = savedStateHandle.get<String>("timetable_train_date") ?: ""
        trainDate.value = queryDate

        failed.value = true
        loading.value = false

        if (trainNo.value!!.isEmpty() || fromStation.value!!.isEmpty() || toStation.value!!.isEmpty() || queryDate.isEmpty()) {
            failed.value = true
            loading.value = false
        }

        // `run` lets `return@run` leave only this block. For example, with date "" no request is
        // launched and failed stays true.
        run {
            val fc = fromStation.value ?: ""
            val tc = toStation.value ?: ""
            val tn = trainNo.value ?: ""
            if (fc.isEmpty() || tc.isEmpty() || tn.isEmpty() || queryDate.isEmpty()) return@run
            // 查到车次的完整编号后，再查询该车次的经停站
            val onTrainFound: (String) -> Unit = { trainLongNo ->
                val tripStopStationReq =
                    TrainStopStationRequest(fc, tc, tn, trainLongNo, queryDate)
                launchRequest {
                    // Every request body is the request's JSON, and the sign is the SHA-512 of
                    // that body with a fixed key string appended. The server receives both.
                    val tBody = JsonUtils.toJson(tripStopStationReq)
                    val tSafeBody = Sha512Util.sha512(tBody + "YOUR_SIGN_KEY")
                    api.getTrainStopStation(data = tBody, sign = tSafeBody)
                }.apply {
                    // The stop-station result handler gets this view model and the short train
                    // number tn, so it can write into the LiveData fields above.
                    onValueChanged = OrderResultFunction(4, this@TimeTableResultViewModel, tn)
                    // On failure the stop list is emptied and failed is set, so the UI shows an
                    // error state instead of stale stations.
                    onError = {
                        ToastUtil.showToast(application, "查询经停站失败，请稍后重试")
                        stopStations.value = listOf()
                        failed.value = true
                        loading.value = false
                    }
                }
            }
            val departure = fromStation.value ?: ""
            val arrival = toStation.value ?: ""
            if (departure.isEmpty() || arrival.isEmpty()) {
                ToastUtil.showToast(application, "出发站或到达站为空")
                return@run
            }
            // The train-list request carries only the stations and the date. Choosing the train
            // within the returned list is left to the handler, which receives tn.
            val trainCapacityReq = StationRequest(departure, arrival, queryDate)
            launchRequest {
                val body = JsonUtils.toJson(trainCapacityReq)
                val safeBody = Sha512Util.sha512(body + "YOUR_SIGN_KEY")
                api.getTrainList(data = body, sign = safeBody)
            }.apply {
                // onTrainFound is handed to the train-list handler, so the stop-station request is
                // sent only if that handler calls it with a full train number.
                onValueChanged = OrderActionLambda(1, this@TimeTableResultViewModel, onTrainFound, tn)
                // A train-list failure only shows a toast. It leaves failed and loading as they
                // are.
                onError = {
                    ToastUtil.showToast(application, "查询车次列表失败，请稍后重试")
                }
            }
        }
    }
}
