/*
 * Fills a passenger row. setItem sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings
 * redoes both texts when either bit is set. The name goes straight into the first TextView, and
 * the ID number goes into the second with a "身份证 " prefix. The delete icon is only found by id and
 * handed to the base class.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.Passenger

/** Bits: 0x1 item, 0x2 full rebind. */
class ItemAddPassengerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemAddPassengerBinding(bindingComponent, root, 0, bindings[3] as ImageView) {
    /**
     * Starts with all bits set; init replaces this with the full-rebind bit.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView

    /**
     * Four slots: the root and two text views at 0 to 2, and iv_delete at 3 through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.item) return false
        setItem(variable as Passenger?)
        return true
    }

    override fun setItem(item: Passenger?) {
        mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        // The snapshot and the clear happen under one lock, so a setItem that races this pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        if ((dirtyFlags and 0x3L) == 0L) return
        TextViewBindingAdapter.setText(mboundView1, mItem?.passengerName)
        // A null item or null idCard gives null text rather than a bare prefix; idCard "X" shows
        // as "身份证 X".
        TextViewBindingAdapter.setText(mboundView2, mItem?.idCard?.let { "身份证 $it" })
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply { put(R.id.iv_delete, 3) }
    }
}
