/*
 * Binds the train screen's header: two icons get click listeners that carry the page fragment, and
 * a TextView shows the view model's two stations joined by " - ". setPage and setViewModel store
 * their value, set one dirty bit and request a rebind. executeBindings then takes and clears the
 * bits under the lock and redoes only the part whose bit is set. The tab layout, list and empty
 * text are only found by id and handed to the base class.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapters
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.train.TrainFragment
import com.caldano.hcpgtgpcx.module.train.TrainViewModel
import com.google.android.material.tabs.TabLayout

/** Bits: 0x1 page, 0x2 view model, 0x4 full rebind. */
class FragmentTrainBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentTrainBinding(
    bindingComponent, root, 0, bindings[4] as TabLayout, bindings[5] as RecyclerView, bindings[6] as TextView
) {
    /**
     * Each listener is created once and then reused; a later rebind with a page only points it at
     * the new fragment.
     */
    private var mPageCloseListener: TrainCloseClick? = null
    private var mPageCalendarListener: TrainCalendarDialogClick? = null
    /**
     * Starts with every bit set; init then replaces this with the full-rebind bit through
     * invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Slots 0 to 3 hold the views that have binding expressions; slots 4 to 6 are the id-only
     * views listed in sViewsWithIds.
     */
    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as ImageView
    private val mboundView2 = bindings[2] as TextView
    private val mboundView3 = bindings[3] as ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
    )

    init {
        // Clears the binding tags that mapBindings used to find these views.
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as TrainFragment?)
            BR.viewModel -> setViewModel(variable as TrainViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: TrainFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: TrainViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Reading and clearing in one locked block means a bit set by a setter on another
            // thread lands either in this snapshot or in the next pass, and is not lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val page = mPage
        val viewModel = mViewModel
        // 0x5 is page or full rebind. For example, setPage alone leaves 0x1, so only the listeners
        // are redone and the title keeps its text.
        if ((dirtyFlags and 0x5L) != 0L) {
            var close: TrainCloseClick? = null
            var calendar: TrainCalendarDialogClick? = null
            // With no page, both listeners stay null and are passed on as null.
            if (page != null) {
                close = mPageCloseListener ?: TrainCloseClick().also { mPageCloseListener = it }
                close.fragment = page
                calendar = mPageCalendarListener ?: TrainCalendarDialogClick().also { mPageCalendarListener = it }
                calendar.fragment = page
            }
            ViewBindingAdapters.setClickListener(mboundView1, close)
            ViewBindingAdapters.setClickListener(mboundView3, calendar)
        }
        // 0x6 is view model or full rebind, and a null view model gives a null title. For example,
        // departureCity A and arrivalCity B give "A - B".
        if ((dirtyFlags and 0x6L) != 0L) {
            // The stations are fixed for the screen, so they are read once per view model.
            val title = if (viewModel != null) "${viewModel.departureCity} - ${viewModel.arrivalCity}" else null
            TextViewBindingAdapter.setText(mboundView2, title)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the id-only views to the slots that the primary constructor casts into the base
         * class's tab layout, list and empty text.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.tab_layout, 4)
            put(R.id.rv_train, 5)
            put(R.id.tv_empty, 6)
        }
    }
}
