/*
 * Holds the calendar screen's views without binding anything: the eight id'd views go to the base
 * class, and the page and vm setters only store their values. Those setters set no dirty bit and
 * request no rebind. The only pending work is therefore what invalidateAll marks, and
 * executeBindings clears it without touching a view.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.wnl.WnlHomeFragment
import com.caldano.hcpgtgpcx.module.wnl.WnlHomeViewModel
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView

/** fragment_wnl has no binding expressions: page and vm are only kept. */
class FragmentWnlBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentWnlBinding(
    bindingComponent, root, 0, bindings[1] as ImageView, bindings[2] as CalendarLayout, bindings[3] as CalendarView,
    bindings[4] as TextView, bindings[5] as LinearLayout, bindings[6] as FrameLayout, bindings[7] as NestedScrollView,
    bindings[8] as TextView
) {
    /**
     * Starts with all bits set; init replaces this with 4 through invalidateAll. Any nonzero value
     * makes hasPendingBindings report true.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout

    /**
     * Nine slots: the root LinearLayout at 0 and the views named in sViewsWithIds at 1 to 8, in
     * the order the base constructor takes them.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds)
    )

    init {
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 4L }
        requestRebind()
    }

    /**
     * Returns true only for page and vm, which tells the caller whether this layout accepts the
     * variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = when (variableId) {
        BR.page -> { setPage(variable as WnlHomeFragment?); true }
        BR.vm -> { setVm(variable as WnlHomeViewModel?); true }
        else -> false
    }

    override fun setPage(page: WnlHomeFragment?) {
        mPage = page
    }

    override fun setVm(vm: WnlHomeViewModel?) {
        mVm = vm
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * Only clears the flag, so a rebind pass updates no views.
     */
    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.back_today, 1)
            put(R.id.calendar_layout, 2)
            put(R.id.calendar_view, 3)
            put(R.id.current_month, 4)
            put(R.id.home_lunar, 5)
            put(R.id.native_ad_view, 6)
            put(R.id.scroll_view, 7)
            put(R.id.selected_day, 8)
        }
    }
}
