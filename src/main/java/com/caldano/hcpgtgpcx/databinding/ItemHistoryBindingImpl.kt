/*
 * Shows a QueryHistory as one text line by joining its departure and arrival cities with a hyphen.
 * Two bits in mDirtyFlags record what is stale: setItem sets 0x1 and invalidateAll sets 0x2.
 * executeBindings reads and clears them under the object's lock before it touches the TextView.
 */
package com.caldano.hcpgtgpcx.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.data.bean.QueryHistory

class ItemHistoryBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemHistoryBinding(bindingComponent, root, 0) {
    /**
     * Starts as -1, but init replaces it with 0x2 at once, so the first executeBindings always
     * writes the text.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: TextView = bindings[0] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)
    )

    init {
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.item != variableId) return false
        setItem(variable as QueryHistory?)
        return true
    }

    override fun setItem(item: QueryHistory?) {
        mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        // Mask 0x3 covers both bits, so flags of 0x1 after setItem pass. A null item gives null
        // text, which leaves the row blank.
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(mboundView0, item?.let { it.departureCity + "-" + it.arrivalCity })
        }
    }
}
