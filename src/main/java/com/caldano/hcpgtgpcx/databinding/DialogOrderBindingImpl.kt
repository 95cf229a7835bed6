/*
 * Implements the confirmation dialog binding. It maps four view slots, passes three of them up by
 * id and tags the root with itself. Having no variables, every hook reports nothing to do.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.caldano.hcpgtgpcx.R

/** dialog_order: nothing bound; its buttons are set up by the dialog's action. */
class DialogOrderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : DialogOrderBinding(bindingComponent, root, 0, bindings[2] as TextView, bindings[3] as TextView, bindings[1] as TextView) {
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    init {
        setRootTag(root)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false

    override fun setVariable(variableId: Int, variable: Any?) = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {}

    companion object {
        /**
         * Slot numbers are positions in the array mapBindings returns: tv_content 1, tv_cancel 2
         * and tv_confirm 3. The count passed there must therefore be at least 4.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tv_content, 1)
            put(R.id.tv_cancel, 2)
            put(R.id.tv_confirm, 3)
        }
    }
}
