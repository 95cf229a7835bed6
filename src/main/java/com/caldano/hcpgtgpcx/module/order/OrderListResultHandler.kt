/*
 * Dispatches on a branch fixed at construction. Branches 0 and 1 handle success and failure of the
 * order list request. Branch 2 and the remaining branch handle the refund request's result and
 * failure. Each branch either writes orderList or shows a toast.
 */
package com.caldano.hcpgtgpcx.module.order

import com.caldano.hcpgtgpcx.data.bean.Orders
import com.t009508567.base.data.bean.BaseBean
import toast.ToastUtil

/** Handles results and failures of the order list and refund requests. */
internal class OrderListResultHandler(
    private val viewModel: OrderListViewModel,
    private val branch: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val bean = value as BaseBean<*>
                // Expects value to be a BaseBean whose data is Orders, and its records replace the
                // list.
                viewModel.orderList.value = (bean.data as Orders).records
            }
            1 -> {
                value as Throwable
                ToastUtil.show(viewModel.application, "出现点问题，请重试")
                // Clearing the list on failure stops observers from keeping the previous records.
                viewModel.orderList.value = emptyList()
            }
            2 -> {
                val bean = value as BaseBean<*>
                // Only code 200 shows the first message, and any other code shows the second one.
                // orderList is not touched here.
                if (bean.code == 200) {
                    ToastUtil.show(viewModel.application, "退款成功")
                } else {
                    ToastUtil.show(viewModel.application, "该订单已成功退款")
                }
            }
            else -> {
                value as Throwable
                ToastUtil.show(viewModel.application, "出现点问题，请重试")
            }
        }
    }
}
