/*
 * Shows one seat class as its name plus a count text whose wording and colour depend on the seat
 * number. Setting the item marks bit 0x1 and requests a rebind. executeBindings then rewrites both
 * views whenever either bit is set, because the name and count always change together.
 */
package com.caldano.hcpgtgpcx.databinding

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.data.bean.Ticket

/** Bits: 0x1 item, 0x2 full rebind. The count reads as on item_seat: 0 "无票", 21 "有票", else "N张". */
class ItemTicketBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemTicketBinding(bindingComponent, root, 0) {
    /**
     * All bits set at first; the init block's invalidateAll replaces them with 0x2 before the
     * first binding.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView

    /**
     * With no includes and no id map, all three views are found by their binding tags alone.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
    )

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assigns 0x2 outright, since executeBindings treats it the same as an item change.
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.item) return false
        setItem(variable as Ticket?)
        return true
    }

    override fun setItem(item: Ticket?) {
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
        // Returns early only when neither bit is set, for example after a second
        // executePendingBindings with nothing new.
        if ((dirtyFlags and 0x3L) == 0L) return
        // A null item or seat number counts as 0. A null item therefore shows a null name with the
        // zero-count text and colour.
        val count = mItem?.seatNumber ?: 0
        TextViewBindingAdapter.setText(mboundView1, mItem?.seatName)
        TextViewBindingAdapter.setText(mboundView2, when (count) {
            0 -> "无票"
            21 -> "有票"
            else -> "${count}张"
        })
        // The colour depends only on whether the count is zero, so 21 and 5 share the non-zero
        // colour.
        mboundView2.setTextColor(if (count == 0) Color.parseColor("#999999") else Color.parseColor("#0A9A3C"))
    }
}
