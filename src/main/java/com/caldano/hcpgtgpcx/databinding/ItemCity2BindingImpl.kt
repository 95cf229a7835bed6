/*
 * Station row implementation that uses one Boolean instead of dirty bits. setItem stores the item
 * and calls invalidateAll, and each executeBindings writes both the name and the pinyin again. A
 * null item clears both texts.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.City2

/** item_city2: the station's name and pinyin. */
class ItemCity2BindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemCity2Binding(bindingComponent, root, 0, bindings[1] as TextView) {
    /**
     * Three slots: the root at 0, tv_name at 1 (passed to the base class) and tv_pinyin at 2 (kept
     * here).
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds))
    private val tvPinyin = bindings[2] as TextView

    /**
     * Declared before init, so its initializer has already run when init calls invalidateAll.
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
        setItem(variable as City2?)
        return true
    }

    override fun setItem(item: City2?) {
        mItem = item
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        // Cleared before the writes, so a setItem that arrives during them marks the binding dirty
        // again.
        synchronized(this) { dirty = false }
        val item = mItem
        TextViewBindingAdapter.setText(tvName, item?.name)
        TextViewBindingAdapter.setText(tvPinyin, item?.pinyin)
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tv_name, 1)
            put(R.id.tv_pinyin, 2)
        }
    }
}
