/*
 * The concrete calendar-dialog binding. mapBindings fills a four-slot array from the inflated
 * layout: slot 0 holds the root LinearLayout and slots 1 to 3 hold the views named in
 * sViewsWithIds. The constructor casts these into the fields of DialogCalendarBinding. Nothing is
 * bound, so executeBindings only clears the pending flag.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.caldano.hcpgtgpcx.R

class DialogCalendarBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : DialogCalendarBinding(
    bindingComponent, root, 0, bindings[3] as ListView, bindings[1] as TextView, bindings[2] as TextView
) {
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds)
    )

    init {
        // Clears the root's tag before setRootTag marks the root with this binding.
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 1L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
    }

    companion object {
        /**
         * The slot numbers must match the casts in the constructor: tv_cancel in slot 1 and
         * tv_confirm in slot 2 become TextViews, and lv_calendar in slot 3 becomes the ListView.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tv_cancel, 1)
            put(R.id.tv_confirm, 2)
            put(R.id.lv_calendar, 3)
        }
    }
}
