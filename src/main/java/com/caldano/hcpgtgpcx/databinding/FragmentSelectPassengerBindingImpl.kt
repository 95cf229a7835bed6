/*
 * Binds the passenger list with a bit mask of dirty flags, so each rebind touches only the views
 * whose inputs changed. Setters and LiveData notices OR bits into mDirtyFlags under a lock.
 * executeBindings takes and clears the mask in one step, then acts on three groups of bits. It
 * re-aims the three click callbacks when the page changed, rewrites the confirm text when the
 * selected count changed, and shows or hides the confirm button when the select mode changed.
 * LiveData slot 0 follows selectedCount and slot 1 follows selectMode, which is why onFieldChange
 * maps slot n to bit 1 shl n.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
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
import com.caldano.hcpgtgpcx.module.passenger.SelectPassengerFragment
import com.caldano.hcpgtgpcx.module.passenger.SelectPassengerViewModel

/**
 * Bits: 0x1 selectedCount, 0x2 selectMode (LiveData slots 0 and 1), 0x4 page, 0x8 view model,
 * 0x10 full rebind. The confirm button shows only when the list was opened to pick passengers.
 */
class FragmentSelectPassengerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentSelectPassengerBinding(bindingComponent, root, 2, bindings[4] as RecyclerView, bindings[5] as TextView) {
    /**
     * The callbacks are created on the first rebind that has a page, then reused and only
     * retargeted at the new fragment.
     */
    private var mPageFinish: SelectPassengerDismissCallback? = null
    private var mPageOnClickAdd: SelectPassengerAddCallback? = null
    private var mPageOnClickConfirm: SelectPassengerConfirmAction? = null
    /**
     * Starts with all bits set, and invalidateAll in init then narrows it to the full-rebind bit
     * 0x10, which every group in executeBindings includes.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as ImageView
    private val mboundView2 = bindings[2] as TextView
    private val mboundView3 = bindings[3] as Button

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    )

    init {
        // Empties the tags of these views, which were found by their binding tags rather than
        // through sViewsWithIds.
        listOf(mboundView0, mboundView1, mboundView2, mboundView3).forEach { it.tag = null }
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Replaces the mask rather than ORing into it, because 0x10 alone already selects every
        // group in executeBindings.
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as SelectPassengerFragment?)
            BR.viewModel -> setViewModel(variable as SelectPassengerViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: SelectPassengerFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        // Tells property listeners on this binding that page changed, using the id that @Bindable
        // provides.
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: SelectPassengerViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only whole-value changes from slots 0 and 1 count. Anything else is ignored and no
        // rebind is asked for.
        if (localFieldId !in 0..1 || fieldId != BR._all) return false
        // Slot n sets bit 1 shl n, so selectedCount gives 0x1 and selectMode gives 0x2.
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The mask is read and reset in one locked step, so a change that arrives during binding
        // lands in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val page = mPage
        val viewModel = mViewModel
        // 0x14 is page (0x4) or full (0x10), so a view model or LiveData change alone does not
        // touch the click callbacks.
        if ((dirtyFlags and 0x14L) != 0L) {
            var finish: SelectPassengerDismissCallback? = null
            var add: SelectPassengerAddCallback? = null
            var confirm: SelectPassengerConfirmAction? = null
            if (page != null) {
                finish = mPageFinish ?: SelectPassengerDismissCallback().also { mPageFinish = it }
                finish.fragment = page
                add = mPageOnClickAdd ?: SelectPassengerAddCallback().also { mPageOnClickAdd = it }
                add.fragment = page
                confirm = mPageOnClickConfirm ?: SelectPassengerConfirmAction().also { mPageOnClickConfirm = it }
                confirm.fragment = page
            }
            // Without a page, all three views receive null.
            ViewBindingAdapters.bindClick(mboundView1, finish)
            ViewBindingAdapters.bindClick(mboundView2, add)
            ViewBindingAdapters.bindClick(mboundView3, confirm)
        }
        // 0x19 is selectedCount, view model or full. For example, after setViewModel the mask
        // holds 0x8, which hits this group and the select-mode group but not the callbacks.
        if ((dirtyFlags and 0x19L) != 0L) {
            val count = viewModel?.selectedCount
            updateLiveDataRegistration(0, count)
            // A missing view model or value shows 0, so the label ends in (0/5); with 3 selected
            // it ends in (3/5).
            TextViewBindingAdapter.setText(mboundView3, "确定(${count?.value ?: 0}/5)")
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            val selectMode = viewModel?.selectMode
            updateLiveDataRegistration(1, selectMode)
            // safeUnbox turns a null Boolean into false, so the confirm button is hidden until
            // selectMode holds true.
            ViewBindingAdapters.setVisible(mboundView3, ViewDataBinding.safeUnbox(selectMode?.value))
        }
    }

    companion object {
        /**
         * There are no included layouts, and only the list and the empty text are looked up by id,
         * at slots 4 and 5.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.rv_passenger, 4)
            put(R.id.tv_empty, 5)
        }
    }
}
