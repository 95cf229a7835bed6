/*
 * Binds the order list page: a back arrow that calls the page's navigateBack, and an empty text
 * driven by the view model's ordersData LiveData. Setters mark their bit and request a rebind, and
 * an emission of the observed LiveData marks 0x1 through onFieldChange. executeBindings then
 * refreshes only the parts whose mask matches. The list and the refresh layout are located by id
 * and get no binding here.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bindingadapter.ViewBindingAdapters
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.order.OrderListFragment
import com.caldano.hcpgtgpcx.module.order.OrderListViewModel

/**
 * The 1 passed up reserves observed slot 0, which holds ordersData.
 */
class FragmentOrderListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentOrderListBinding(
    bindingComponent, root, 1, bindings[4] as RecyclerView, bindings[3] as SwipeRefreshLayout, bindings[2] as TextView
) {
    // 0x1 viewModel.ordersData, 0x2 page, 0x4 viewModel, 0x8 full rebind
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: ImageView = bindings[1] as ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
    )

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        tvEmpty.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = when (variableId) {
        BR.page -> { setPage(variable as OrderListFragment?); true }
        BR.viewModel -> { setViewModel(variable as OrderListViewModel?); true }
        else -> false
    }

    override fun setPage(page: OrderListFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: OrderListViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Any change reported for slot 0 marks ordersData dirty, whatever its field id.
        if (localFieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        val page = mPage
        // Mask 0xa is page or full rebind. A fresh lambda is built on each pass, and with no page
        // the arrow gets null.
        if ((dirtyFlags and 0xaL) != 0L) {
            ViewBindingAdapters.bindClick(mboundView1, page?.let { p -> { p.navigateBack() } })
        }
        // Mask 0xd is ordersData, viewModel or full rebind, so a page-only change (0x2) leaves the
        // empty text untouched.
        if ((dirtyFlags and 0xdL) != 0L) {
            val orders = mViewModel?.ordersData
            // Observes the current view model's LiveData in slot 0, replacing the previous one;
            // with no view model, the observed value is null.
            updateLiveDataRegistration(0, orders)
            // Passes true for no view model, no value yet or an empty list. For example, viewModel
            // null gives true, and three orders give false.
            ViewBindingAdapters.setVisible(tvEmpty, orders?.value.isNullOrEmpty())
        }
    }

    companion object {
        /**
         * Slots 3 and 4 hold views found by id; slots 0 to 2 hold the views with binding
         * expressions.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.swipe_refresh, 3)
            put(R.id.rv_order, 4)
        }
    }
}
