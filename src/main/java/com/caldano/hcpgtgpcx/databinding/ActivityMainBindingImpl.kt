/*
 * The concrete main-screen binding. mapBindings walks the inflated layout into a six-slot array:
 * slot 0 holds the root LinearLayout and slots 1 to 5 hold the views listed in sViewsWithIds. The
 * private constructor casts those slots into the fields of ActivityMainBinding. With no variables,
 * binding comes down to clearing a dirty flag.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.caldano.hcpgtgpcx.R

class ActivityMainBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ActivityMainBinding(
    bindingComponent, root, 0, bindings[1] as FrameLayout, bindings[4] as RadioButton,
    bindings[3] as RadioButton, bindings[5] as RadioButton, bindings[2] as RadioGroup
) {
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    )

    init {
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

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

    companion object {
        /**
         * These slot numbers must match the indexes cast in the constructor, e.g. rb_calendar in
         * slot 4 becomes rbCalendar. A mismatched slot or a view of another type throws
         * ClassCastException.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.fl_content, 1)
            put(R.id.rg_tab, 2)
            put(R.id.rb_home, 3)
            put(R.id.rb_calendar, 4)
            put(R.id.rb_mine, 5)
        }
    }
}
