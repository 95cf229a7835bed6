/*
 * Fills an article row from a News: img goes to the ImageView, and title and content go to two
 * TextViews. setItem sets bit 0x1 in mDirtyFlags and invalidateAll sets 0x2. executeBindings takes
 * and clears both bits under the lock before it touches any view, and one pass writes all three
 * views from a single read of mItem.
 */
package com.caldano.hcpgtgpcx.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.data.bean.News

class ItemNewsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemNewsBinding(bindingComponent, root, 0) {
    /**
     * The -1 is overwritten by invalidateAll in init, so the first pass always runs with flag 0x2.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: ImageView = bindings[1] as ImageView
    private val mboundView2: TextView = bindings[2] as TextView
    private val mboundView3: TextView = bindings[3] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
    )

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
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
        setItem(variable as News?)
        return true
    }

    override fun setItem(item: News?) {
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
        // Because mItem is read once, a setItem arriving during this pass cannot mix one item's
        // title with another item's content.
        val item = mItem
        if (dirtyFlags and 0x3L != 0L) {
            mboundView1.setImageResource(item?.img ?: 0)
            TextViewBindingAdapter.setText(mboundView2, item?.title)
            // A null item or null content blanks this line; an item without content still shows
            // its title.
            TextViewBindingAdapter.setText(mboundView3, item?.content)
        }
    }
}
