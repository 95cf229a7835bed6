/*
 * Wraps each click of the order detail layout in a no-argument function object. Every invoke
 * builds a fresh action, points its fragment at the stored page and runs it, so no action object
 * outlives a single click.
 */
package com.caldano.hcpgtgpcx.databinding

import com.caldano.hcpgtgpcx.module.order.DetailOrderFragment

// The click actions of fragment_detail_order, each on the page set as value; the DetailOrder* classes do the work.

class PageFinishFunction0Impl : () -> Unit {
    /**
     * Must be assigned before the first invoke, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException. The same rule holds for each value below.
     */
    lateinit var value: DetailOrderFragment

    /**
     * The empty let discards whatever the callback returns, so invoke yields Unit.
     */
    override fun invoke() = DetailOrderDismissCallback().also { it.fragment = value }.invoke().let { }
}

class PageOnClickCopyCodeFunction0Impl : () -> Unit {
    lateinit var value: DetailOrderFragment

    override fun invoke() = DetailOrderCopyAction().also { it.fragment = value }.invoke()
}

class PageOnClickAmountDetailFunction0Impl : () -> Unit {
    lateinit var value: DetailOrderFragment

    override fun invoke() = DetailOrderDialogAction().also { it.fragment = value }.invoke()
}

class PageOnClickServiceFunction0Impl : () -> Unit {
    lateinit var value: DetailOrderFragment

    override fun invoke() = DetailOrderServiceDialogAction().also { it.fragment = value }.invoke()
}

/** The bottom bar's confirm: flips the price-detail arrow. */
class PageOnClickSureFunction0Impl : () -> Unit {
    lateinit var value: DetailOrderFragment

    override fun invoke() = DetailOrderToggleAction().also { it.fragment = value }.invoke()
}

/** The refund of a failed order (tv_dishonoured). */
class PageOnClickTicketFunction0Impl : () -> Unit {
    lateinit var value: DetailOrderFragment

    override fun invoke() = DetailOrderRequestAction().also { it.fragment = value }.invoke()
}
