/*
 * Shows the bound Integer as the image of the root ImageView. setItem stores the id, sets bit 0x1
 * in mDirtyFlags and requests a rebind, while invalidateAll replaces the flags with 0x2.
 * executeBindings takes and clears the flags under the lock and reloads the image when either bit
 * is set.
 */
package com.caldano.hcpgtgpcx.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.caldano.hcpgtgpcx.BR

class ItemImgBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemImgBinding(bindingComponent, root, 0) {
    private var mDirtyFlags: Long = -1
    private val mboundView0: ImageView = bindings[0] as ImageView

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
        setItem(variable as Int?)
        return true
    }

    override fun setItem(item: Int?) {
        mItem = item
        // The lock guards only the flags; mItem is written outside it.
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
        if (dirtyFlags and 0x3L != 0L) {
            // A null item becomes resource id 0. For example, setItem(null) followed by a rebind
            // leaves the ImageView without a drawable.
            mboundView0.setImageResource(item ?: 0)
        }
    }
}
