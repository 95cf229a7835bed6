/*
 * Turns calendar-screen inputs into LiveData streams and chains the order-detail request whose
 * result drives them. A Calendar day feeds the lunar, constellation and fortune sources. Kind 3
 * looks up the order code, requests its detail, and routes success, error and failure back into
 * new instances of this class and ProviderLambda. Each outcome of that request writes
 * CalendarViewModel.refreshTrigger, which kinds 7 and above switchMap into per-day order LiveData,
 * so a new detail or a null rebuilds those streams.
 */
package com.caldano.hcpgtgpcx.module.calendar

import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.caldano.hcpgtgpcx.data.bean.OrderDetail
import com.caldano.hcpgtgpcx.data.bean.Orders
import com.haibin.calendarview.Calendar
import com.t009508567.base.data.bean.BaseBean
import toast.ToastUtil

// Calendar screen callbacks; [kind] selects which one this instance runs.
class CalendarLambda(
    private val viewModel: CalendarViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> liveData(block = LunarDetailFlow(viewModel, p1 as Calendar))
        1 -> liveData<String> { with(ConstellationFetcher(viewModel, p1 as Calendar)) { fetch() } }
        2 -> liveData(block = HoroscopeFortuneFlow(viewModel, p1 as String))
        3 -> {
            // Expects at least one record; an empty list throws before any request is made.
            val thirdOrderCode = (p1 as BaseBean<Orders>).data.records[0].thirdOrderCode
            if (thirdOrderCode.isNotEmpty()) {
                viewModel.request(OrderDetailFetcher(viewModel, thirdOrderCode)).apply {
                    onSuccess(CalendarLambda(viewModel, 5))
                    onError(CalendarLambda(viewModel, 6))
                    onFailure(ProviderLambda(0, viewModel))
                }
            }
            Unit
        }
        4 -> {
            p1 as Throwable
            ToastUtil.showToast(viewModel.application, "出现点问题，请重试")
            viewModel.refreshTrigger.postValue(null)
        }
        5 -> {
            // This success path uses setValue, so it must run on the main thread, unlike the
            // postValue calls in the error paths.
            viewModel.refreshTrigger.value = (p1 as BaseBean<OrderDetail>).data
            Unit
        }
        6 -> {
            p1 as Throwable
            ToastUtil.showToast(viewModel.application, "出现点问题，请重试")
            viewModel.refreshTrigger.postValue(null)
        }
        7 -> viewModel.refreshTrigger.switchMap(OrderDetailLiveDataMapper(p1 as Calendar, 0))
        else -> viewModel.refreshTrigger.switchMap(OrderDetailLiveDataMapper(p1 as Calendar, 1))
    }
}
