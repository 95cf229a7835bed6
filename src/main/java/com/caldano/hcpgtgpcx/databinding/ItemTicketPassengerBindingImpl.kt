/*
 * Fills one passenger's ticket row with the name, seat, price and a status text, and shows the
 * refund button for one status only. setItem marks bit 0x1 and requests a rebind. executeBindings
 * rewrites every bound view when either bit is set. Status 80 gets its own text, and every other
 * code is passed to ItemOrderBindingImpl.statusText, so both lists share that wording.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import bindingadapter.ViewBindingAdapters
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.TicketPassenger

/**
 * bindings[5] and bindings[6] become btnRefundTicket and tvRefundDesc in the base class.
 */
class ItemTicketPassengerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemTicketPassengerBinding(bindingComponent, root, 0, bindings[5] as TextView, bindings[6] as TextView) {
    // 0x1 item, 0x2 full rebind
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: TextView = bindings[2] as TextView
    private val mboundView3: TextView = bindings[3] as TextView
    private val mboundView4: TextView = bindings[4] as TextView

    /**
     * Seven slots are mapped. R.id.tv_refund_desc is placed at 6 through sViewsWithIds, and the
     * other views come from their tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds)
    )

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        // btnRefundTicket carries a binding (its visibility), so its tag is cleared like those of
        // the other bound views.
        btnRefundTicket.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        // Assigns 0x2 outright; executeBindings treats it the same as an item change.
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.item) return false
        setItem(variable as TicketPassenger?)
        return true
    }

    override fun setItem(item: TicketPassenger?) {
        mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Reads the flags and zeroes them in one locked step, so a setItem during binding is kept
        // for the next pass.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        val item = mItem
        if ((dirtyFlags and 0x3L) != 0L) {
            // A null item or status becomes 0, which takes the statusText path and hides the
            // button.
            val status = item?.ticketStatus ?: 0
            TextViewBindingAdapter.setText(mboundView1, item?.passengerName)
            TextViewBindingAdapter.setText(mboundView2, item?.seatName)
            // The price is prefixed directly, with no number formatting.
            TextViewBindingAdapter.setText(mboundView3, "¥" + item?.ticketSalePrice)
            // The order list's texts of the same codes, plus 80 refunded.
            TextViewBindingAdapter.setText(mboundView4, if (status == 80) "已退票" else ItemOrderBindingImpl.statusText(status))
            // Worked cases: status 50 gives statusText(50) and a visible button. Status 80 gives
            // the refunded text without calling statusText and hides the button.
            ViewBindingAdapters.setVisible(btnRefundTicket, status == 50)
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.tv_refund_desc, 6) }
    }
}
