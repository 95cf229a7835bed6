package com.caldano.hcpgtgpcx.databinding

import com.caldano.hcpgtgpcx.module.order.DetailOrderFragment

class DetailOrderToggleAction: Function0<Unit> {

    lateinit var fragment: DetailOrderFragment

    override fun invoke(): Unit {
        // Flips showAmountDetail, which must already hold a value or !! throws.
        fragment.getViewModel().showAmountDetail.also{ it.value = fragment.getViewModel().showAmountDetail.value!!.not() }
    }
}
