/*
 * Binds the train price dialog's three price texts, and the visibility of its service fee row, to
 * LiveData of a TrainDetailViewModel. A text is rebuilt only when its own slot bit, the view model
 * bit or the full-rebind bit is dirty. price() registers each LiveData in its observation slot,
 * and changes come back through onFieldChange, which sets the matching bit.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import bindingadapter.ViewBindingAdapters
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.train.TrainDetailViewModel

/**
 * Bits: 0x1 ticket price, 0x2 service price, 0x4 total (LiveData slots 0 to 2), 0x8 view model,
 * 0x10 full rebind. The service fee row is hidden as on the detail page when hideServiceFee is set.
 */
class DialogDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : DialogDetailBinding(bindingComponent, root, 3, bindings[5] as TextView) {
    /**
     * Starts at -1, so the first pass counts as dirty. invalidateAll in init then sets 0x10, which
     * selects all three branches.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as LinearLayout
    private val mboundView3 = bindings[3] as TextView
    private val mboundView4 = bindings[4] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    )

    init {
        listOf(mboundView0, mboundView1, mboundView2, mboundView3, mboundView4).forEach { it.tag = null }
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        setViewModel(variable as TrainDetailViewModel?)
        return true
    }

    override fun setViewModel(viewModel: TrainDetailViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only the three registered price slots, and only with a whole-value change (BR._all), are
        // taken. For example, a new total in slot 2 sets 1 shl 2, which is 0x4, and returns true
        // to ask for a rebind.
        if (localFieldId !in 0..2 || fieldId != BR._all) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and zeroing the flags under the lock means a change that arrives during binding
        // sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        // 0x19 combines the ticket price bit 0x1 with the view model bit 0x8 and the full-rebind
        // bit 0x10. The masks 0x1a and 0x1c do the same for bits 0x2 and 0x4.
        if ((dirtyFlags and 0x19L) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, price(0, viewModel?.mTotalTicketPrice))
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, price(1, viewModel?.mTotalServicePrice))
            // The row stays visible unless hideServiceFee's value is exactly true, so a missing
            // model or a null value leaves it shown. It is read only under the service price bits.
            ViewBindingAdapters.setVisible(mboundView2, viewModel?.hideServiceFee?.value != true)
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(mboundView4, price(2, viewModel?.mTotalPrice))
        }
    }

    private fun price(slot: Int, data: LiveData<Double>?): String {
        // Registering before reading keeps each slot paired with its LiveData. A null data clears
        // whatever the slot observed before.
        updateLiveDataRegistration(slot, data)
        // Uses Double's toString and falls back to zero: 12.5 gives ¥12.5, 100 gives ¥100.0 and a
        // missing value gives ¥0.0.
        return "\u00a5" + (data?.value ?: 0.0)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply { put(R.id.tv_close, 5) }
    }
}
