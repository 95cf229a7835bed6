/*
 * Implements the keypad binding. It finds the two views by id, hands them to the parent
 * constructor, then marks the root with this binding. Every binding hook is a no-op, so the
 * binding never reports pending work and never schedules a rebind.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.caldano.hcpgtgpcx.R

/** dialog_numberplate: nothing bound; its keys and button are set up by TrainContactAction. */
class DialogNumberplateBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : DialogNumberplateBinding(bindingComponent, root, 0, bindings[2] as RecyclerView, bindings[1] as TextView) {
    /**
     * Asks for three slots. Index 0 goes unused here, tv_confirm lands at 1 and rv_numberplate at
     * 2, which matches the casts bindings[2] as RecyclerView and bindings[1] as TextView.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        setRootTag(root)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false

    override fun setVariable(variableId: Int, variable: Any?) = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {}

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tv_confirm, 1)
            put(R.id.rv_numberplate, 2)
        }
    }
}
