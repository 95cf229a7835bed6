/*
 * Writes the bound String into tvName and uses one boolean to record that the text is stale.
 * setItem stores the value and goes through invalidateAll, which sets dirty and asks for a rebind.
 * executeBindings clears the flag and rewrites the text on every pass.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R

/** item_numberplate: the key's text. */
class ItemNumberplateBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemNumberplateBinding(bindingComponent, root, 0, bindings[1] as TextView) {
    /**
     * Slot 1 comes from the tv_name entry in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds))

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this is set
     * before init calls invalidateAll.
     */
    private var dirty = true

    init {
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    override fun hasPendingBindings() = synchronized(this) { dirty }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.item) return false
        setItem(variable as String?)
        return true
    }

    override fun setItem(item: String?) {
        mItem = item
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        synchronized(this) { dirty = false }
        val item = mItem
        // A null item leaves the key blank.
        TextViewBindingAdapter.setText(tvName, item)
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tv_name, 1)
        }
    }
}
