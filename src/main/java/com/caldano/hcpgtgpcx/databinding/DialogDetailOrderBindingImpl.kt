/*
 * Binds four texts of the order price dialog to LiveData of a DetailOrderViewModel: the ticket
 * price, the service fee label, the service fee and the total. Each branch of executeBindings
 * registers its LiveData in its own observation slot, 0 to 3, and then sets its text.
 * onFieldChange turns a change in a slot into that slot's bit, so only that text is rebuilt on the
 * next pass.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.order.DetailOrderViewModel

class DialogDetailOrderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : DialogDetailOrderBinding(bindingComponent, root, 4, bindings[5] as TextView) {
    // 0x1 ticketPrice, 0x2 serviceFeeLabel, 0x4 serviceFee, 0x8 mTotalPrice, 0x10 viewModel, 0x20 full rebind
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: TextView = bindings[2] as TextView
    private val mboundView3: TextView = bindings[3] as TextView
    private val mboundView4: TextView = bindings[4] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    )

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        // 0x20 is the full-rebind bit. It is in every branch mask, so all four texts are rebuilt.
        synchronized(this) { mDirtyFlags = 0x20L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        setViewModel(variable as DetailOrderViewModel?)
        return true
    }

    override fun setViewModel(viewModel: DetailOrderViewModel?) {
        mViewModel = viewModel
        // Setting a model marks 0x10, which is also in every mask, so every text and every
        // registration follows the new model.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Slots 0 to 3 map to bits 0x1 to 0x8; e.g. a total change in slot 3 sets 1 shl 3, which
        // is 0x8. Returning true asks for a rebind.
        if (localFieldId !in 0..3) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        // Reads and zeroes the flags in one locked step, so a change that arrives during binding
        // sets a bit for the next pass.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        val viewModel = mViewModel
        // 0x31 combines the ticket price bit 0x1 with the model bit 0x10 and the full-rebind bit
        // 0x20. The masks below swap 0x1 for 0x2, 0x4 and 0x8.
        if ((dirtyFlags and 0x31L) != 0L) {
            val ticketPrice = viewModel?.ticketPrice
            // Registering a null LiveData, as happens when no model is set, stops observing
            // whatever slot 0 held before.
            updateLiveDataRegistration(0, ticketPrice)
            TextViewBindingAdapter.setText(mboundView1, "¥" + ticketPrice?.value)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            val label = viewModel?.serviceFeeLabel
            updateLiveDataRegistration(1, label)
            // The label is set from its value as it is, without the ¥ prefix that the amounts
            // carry.
            TextViewBindingAdapter.setText(mboundView2, label?.value)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            val serviceFee = viewModel?.serviceFee
            updateLiveDataRegistration(2, serviceFee)
            TextViewBindingAdapter.setText(mboundView3, "¥" + serviceFee?.value)
        }
        if ((dirtyFlags and 0x38L) != 0L) {
            val total = viewModel?.mTotalPrice
            updateLiveDataRegistration(3, total)
            TextViewBindingAdapter.setText(mboundView4, "¥" + total?.value)
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.tv_close, 5) }
    }
}
