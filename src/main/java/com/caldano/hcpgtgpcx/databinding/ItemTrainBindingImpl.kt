/*
 * Shows one train's departure and arrival times, stations, travel time and number, then rebuilds
 * its seat-class rows. Setting the item marks bit 0x1. executeBindings rewrites all six texts and
 * regenerates the child rows in llTickets whenever either bit is set. Each child ItemTicketBinding
 * is given its ticket and bound at once, so the whole row is complete when this binding returns.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.Train

/** Bits: 0x1 item, 0x2 full rebind. Each seat class is one item_ticket row in llTickets. */
class ItemTrainBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemTrainBinding(bindingComponent, root, 0, bindings[7] as LinearLayout) {
    /**
     * All bits set at first; the init block's invalidateAll replaces them with 0x2 before the
     * first binding.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView
    private val mboundView3 = bindings[3] as TextView
    private val mboundView4 = bindings[4] as TextView
    private val mboundView5 = bindings[5] as TextView
    private val mboundView6 = bindings[6] as TextView

    /**
     * Eight slots are mapped. R.id.ll_tickets is placed at 7 through sViewsWithIds, and the other
     * views come from their tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
    )

    init {
        listOf(mboundView0, mboundView1, mboundView2, mboundView3, mboundView4, mboundView5, mboundView6).forEach { it.tag = null }
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assigns 0x2 outright; executeBindings treats it the same as an item change.
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.item) return false
        setItem(variable as Train?)
        return true
    }

    override fun setItem(item: Train?) {
        mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    /**
     * No observables are registered (local field count 0), so there is never a field change to act
     * on.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Returns early only when neither bit is set, which leaves the existing ticket rows
        // untouched.
        if ((dirtyFlags and 0x3L) == 0L) return
        val item = mItem
        TextViewBindingAdapter.setText(mboundView1, item?.fromTime)
        TextViewBindingAdapter.setText(mboundView2, item?.fromStation)
        TextViewBindingAdapter.setText(mboundView3, item?.takeTimeFormat)
        TextViewBindingAdapter.setText(mboundView4, item?.trainNo)
        TextViewBindingAdapter.setText(mboundView5, item?.toTime)
        TextViewBindingAdapter.setText(mboundView6, item?.toStation)
        // Clearing first keeps rows from piling up. Without it, rebinding a recycled row with a
        // new train would append its tickets after the old ones.
        llTickets.removeAllViews()
        val inflater = LayoutInflater.from(llTickets.context)
        // A null item or ticket list leaves llTickets empty. Three tickets produce three child
        // rows in list order.
        item?.tickets?.forEach { ticket ->
            ItemTicketBinding.inflate(inflater, llTickets, true).apply {
                setItem(ticket)
                // Binds the child now rather than on its next frame, so its texts are set before
                // this binding finishes.
                executePendingBindings()
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply { put(R.id.ll_tickets, 7) }
    }
}
