/*
 * Keeps the minimal rebind bookkeeping for a layout with nothing to bind. invalidateAll sets one
 * dirty bit and requests a rebind, and executeBindings only clears it, so hasPendingBindings stays
 * true until the first pass runs.
 */
package com.caldano.hcpgtgpcx.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** item_schedule has no variables and no binding expressions. */
class ItemScheduleBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemScheduleBinding(bindingComponent, root, 0) {
    private var mDirtyFlags: Long = -1

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 1L }
        requestRebind()
    }

    /**
     * No variables exist, so every id is refused.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
    }
}
