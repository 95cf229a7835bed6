/*
 * Binds fragment_mine by giving the user header and five entry rows each a listener object that
 * forwards to the current MineFragment. setPage stores the fragment, marks bit 0x1 and requests a
 * rebind; executeBindings then re-points all six listeners at that fragment and binds them again.
 * The listener objects are built once and reused, so a later page only swaps their fragment field.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import bindingadapter.ViewBindingAdapters
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.main.MineFragment
import com.zennonix.widget.view.MineUserLayout

class FragmentMineBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentMineBinding(bindingComponent, root, 0, bindings[7] as TextView, bindings[1] as MineUserLayout) {
    // 0x1 page, 0x2 full rebind
    private var mDirtyFlags: Long = -1
    /**
     * Slots 0 to 6 hold the views with bindings; the name text in slot 7 is found by id through
     * sViewsWithIds.
     */
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView2: TextView = bindings[2] as TextView
    private val mboundView3: TextView = bindings[3] as TextView
    private val mboundView4: TextView = bindings[4] as TextView
    private val mboundView5: TextView = bindings[5] as TextView
    private val mboundView6: TextView = bindings[6] as TextView
    /**
     * Each holder is null until the first rebind with a page, then kept from then on.
     */
    private var mPageLogin: MineLoginCallback? = null
    private var mPageOrders: MineOrderListOpener? = null
    private var mPagePassengers: MineSelectPassengerOpener? = null
    private var mPageFeedback: MineFeedbackOpener? = null
    private var mPagePrivacy: MinePrivacyOpener? = null
    private var mPageService: MineServiceOpener? = null

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds)
    )

    init {
        mboundView0.tag = null
        userLayout.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        mboundView5.tag = null
        mboundView6.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    /**
     * Only the page variable exists in this layout; any other id is refused with false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.page) return false
        setPage(variable as MineFragment?)
        return true
    }

    override fun setPage(page: MineFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Takes the flags and zeroes them in one locked step, so bits set during this pass wait
        // for the next one.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        val page = mPage
        // Masks page and full rebind together. With no page set it returns before touching a view,
        // so the views keep whatever listeners the last pass gave them.
        if ((dirtyFlags and 0x3L) == 0L || page == null) return
        val login = (mPageLogin ?: MineLoginCallback().also { mPageLogin = it }).also { it.fragment = page }
        val orders = (mPageOrders ?: MineOrderListOpener().also { mPageOrders = it }).also { it.fragment = page }
        val passengers = (mPagePassengers ?: MineSelectPassengerOpener().also { mPagePassengers = it }).also { it.fragment = page }
        val feedback = (mPageFeedback ?: MineFeedbackOpener().also { mPageFeedback = it }).also { it.fragment = page }
        val privacy = (mPagePrivacy ?: MinePrivacyOpener().also { mPagePrivacy = it }).also { it.fragment = page }
        val service = (mPageService ?: MineServiceOpener().also { mPageService = it }).also { it.fragment = page }
        // The header and the order, passenger and service rows go through bindClick; the feedback
        // and privacy rows go through setClickListener.
        ViewBindingAdapters.bindClick(userLayout, login)
        ViewBindingAdapters.bindClick(mboundView2, orders)
        ViewBindingAdapters.bindClick(mboundView3, passengers)
        ViewBindingAdapters.setClickListener(mboundView4, feedback)
        ViewBindingAdapters.setClickListener(mboundView5, privacy)
        ViewBindingAdapters.bindClick(mboundView6, service)
    }

    companion object {
        /**
         * The name text has no binding expression, so it is found by id and placed in slot 7 of
         * the 8-slot array.
         */
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.tv_name, 7) }
    }
}
