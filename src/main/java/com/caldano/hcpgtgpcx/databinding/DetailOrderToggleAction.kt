package com.caldano.hcpgtgpcx.databinding

import com.caldano.hcpgtgpcx.module.order.DetailOrderFragment

class DetailOrderToggleAction: Function0<Unit> {

    lateinit var fragment: DetailOrderFragment

    override fun invoke(): Unit {
        // Flips loading. loading must already hold a value or !! throws.
        fragment.getViewModel().loading.also{ it.value = fragment.getViewModel().loading.value!!.not() }
    }
}
