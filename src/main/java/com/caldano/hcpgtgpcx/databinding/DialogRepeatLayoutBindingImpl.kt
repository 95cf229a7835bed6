/*
 * Binds a dialog layout whose only work at bind time is giving its root FrameLayout a rounded,
 * clipped outline. The three TextViews and the RecyclerView are only looked up and passed to the
 * superclass. Construction maps five view slots and clears the root's tag, then calls
 * invalidateAll, which sets bit 0x2 and schedules executeBindings to apply the outline.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.RoundOutlineProvider
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.Schedule

class DialogRepeatLayoutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : DialogRepeatLayoutBinding(
    bindingComponent, root, 0,
    bindings[1] as TextView, bindings[3] as TextView, bindings[4] as RecyclerView, bindings[2] as TextView
) {
    /**
     * Starts at -1 so every bit reads as pending until init's invalidateAll replaces it with 0x2.
     */
    private var mDirtyFlags: Long = -1
    private var mboundView0: FrameLayout? = null

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // Maps the untagged view ids to their slots in the bindings array; slot 0 is the tagged
        // root.
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.cancel, 1)
            put(R.id.tv, 2)
            put(R.id.confirm, 3)
            put(R.id.recyclerView, 4)
        }
    }

    init {
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0!!.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * No observables are registered (the superclass gets 0 local fields), so there is never a
     * field change to handle.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.mv == variableId) {
            setMv(variable as Schedule?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so setting mv changes
     * no view here.
     */
    override fun setMv(Mv: Schedule?) {
        mMv = Mv
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Zeroing under the lock means an invalidateAll arriving during this pass sets fresh
            // bits and schedules another pass.
            mDirtyFlags = 0
        }
        if (dirtyFlags and 0x2L != 0L) {
            // clip the dialog root to a rounded outline
            mboundView0!!.outlineProvider = RoundOutlineProvider(15F, 0)
            mboundView0!!.clipToOutline = true
        }
    }

}
