/*
 * Copies a LuckStarBean's name and score into the row's TextView and RatingBar. Bit 1 in
 * mDirtyFlags marks a new item from setItem, and bit 2 marks a full invalidation. executeBindings
 * refreshes both views when either bit is set.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.LuckStarBean

class ItemLuckStarBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemLuckStarBinding(bindingComponent, root, 0, bindings[2] as RatingBar, bindings[1] as TextView) {
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds)
    )

    init {
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.item) return false
        setItem(variable as LuckStarBean?)
        return true
    }

    override fun setItem(item: LuckStarBean?) {
        mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // also yields the old flags and zeroes the field in one locked step. A later setItem then
        // sets new bits and schedules its own pass.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        val item = mItem
        if (dirtyFlags and 3L != 0L) {
            tvName.text = item?.name
            // A null item gives zero stars; setItem(null) shows no name and a rating of 0.
            rbScore.rating = item?.score ?: 0f
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tv_name, 1)
            put(R.id.rb_score, 2)
        }
    }
}
