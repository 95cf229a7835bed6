/*
 * Sends a RefundOrderCall(viewModel, null) request through MyBaseViewModel.request. One
 * CalendarActionHandler(5, fragment) is shared by both outcomes: success wraps it in
 * CalendarActionHandler(6, …), and error hands it to OrderResultFunction(1, viewModel, …).
 */
package com.caldano.hcpgtgpcx.databinding

import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel
import com.caldano.hcpgtgpcx.module.calendar.CalendarActionHandler
import com.caldano.hcpgtgpcx.module.order.DetailOrderFragment
import com.caldano.hcpgtgpcx.module.order.OrderResultFunction
import com.caldano.hcpgtgpcx.module.order.RefundOrderCall

class DetailOrderRequestAction: Function0<Unit> {

    lateinit var fragment: DetailOrderFragment

    override fun invoke(): Unit {
        val viewModel = fragment.getViewModel()
        val action = CalendarActionHandler(5,fragment)
        val request = MyBaseViewModel.request(viewModel, RefundOrderCall(viewModel, null))
        request.successBlock = CalendarActionHandler(6,action)
        request.errorBlock = OrderResultFunction(1,viewModel,action)
    }
}
