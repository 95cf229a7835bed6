/*
 * Applies a refund-related response to DetailOrderViewModel. Type 0 stores the response data as
 * the order detail, and every other type shows a failure toast.
 */
package com.caldano.hcpgtgpcx.module.order

import com.caldano.hcpgtgpcx.data.bean.OrderDetail
import com.t009508567.base.data.bean.BaseBean
import toast.ToastUtil

class RefundResultHandler(val vm: DetailOrderViewModel, val type: Int) :
    (Any?) -> Unit {
    override fun invoke(response: Any?) {
        when (type) {
            0 -> {
                response as BaseBean<OrderDetail>
                vm.orderDetail.value = response.data
            }

            else -> {
                ToastUtil.showAppToast(vm.app, "申请退票失败，请联系客服")
            }
        }
    }
}
