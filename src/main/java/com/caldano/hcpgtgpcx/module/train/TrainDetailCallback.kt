/*
 * Handles a reloaded list of trains for the detail page by kind. Kinds 0 and 2 apply the list to
 * the view model, and 2 also says the order failed and the seats were refreshed; every other kind
 * only shows a query-failed toast.
 */
package com.caldano.hcpgtgpcx.module.train

import com.caldano.hcpgtgpcx.data.bean.Train
import toast.ToastUtil

/**
 * Results of reloading the detail's trains: kind 0 after a date change and 2 after a failed order
 * show the day's seats; kinds 1 and 3 are their failures.
 */
class TrainDetailCallback(private val viewModel: TrainDetailViewModel, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        when (kind) {
            0, 2 -> {
                viewModel.applyTrains(result as List<Train>)
                if (kind == 2) ToastUtil.show(viewModel.application, "下单失败，余票已刷新，请重新选择")
            }
            else -> ToastUtil.show(viewModel.application, "查询车次失败，请稍后重试")
        }
    }
}
