/*
 * Implements this binding using the root view passed in as is, with no id table. It clears the
 * root's tag, tags the root with itself and starts one rebind.
 */
package com.caldano.hcpgtgpcx.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** dialog_select_time_solor has no variables and no binding expressions. */
class DialogSelectTimeSolorBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogSelectTimeSolorBinding(bindingComponent, root, 0) {
    private var mDirtyFlags: Long = -1

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Reads true from construction until the first executeBindings, because init leaves the flag
     * at 1.
     */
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
}
