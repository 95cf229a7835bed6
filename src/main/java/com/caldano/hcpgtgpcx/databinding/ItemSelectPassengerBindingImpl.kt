/*
 * Drives one passenger row: the name, a labelled ID number, and a selection view whose visibility
 * follows showSelect and whose checked state follows the passenger's observable selected field.
 * Setters record a dirty bit and request a rebind. executeBindings takes the bits under a lock and
 * runs only the blocks whose bits are set. Because item.selected is registered in observable slot
 * 0, toggling it on the passenger updates the view without calling setItem again.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import bindingadapter.ViewBindingAdapters
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.Passenger

/** Bits: 0x1 item.selected (observable slot 0), 0x2 item, 0x4 showSelect, 0x8 full rebind. */
class ItemSelectPassengerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemSelectPassengerBinding(bindingComponent, root, 1, bindings[4] as ImageView) {
    /**
     * Starts with every bit set. The init block's invalidateAll narrows it to the full-rebind bit
     * before any binding runs.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as ImageView
    private val mboundView2 = bindings[2] as TextView
    private val mboundView3 = bindings[3] as TextView

    /**
     * mapBindings fills a 5-slot array. Tagged views land at 0–3 by their tags, and R.id.iv_edit
     * lands at 4 through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    init {
        // The tags served only to locate views during mapping, so they are cleared once the fields
        // hold the views.
        listOf(mboundView0, mboundView1, mboundView2, mboundView3).forEach { it.tag = null }
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assigns rather than ORs, because 0x8 is included in every mask in executeBindings and so
        // already covers the partial bits.
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /**
     * Returns false for ids this layout does not declare, so a generic caller can tell the
     * variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.item -> setItem(variable as Passenger?)
            BR.showSelect -> setShowSelect(variable as Boolean?)
            else -> return false
        }
        return true
    }

    override fun setItem(item: Passenger?) {
        mItem = item
        // Only 0x2 is set. The selected state and the texts test for it, but the visibility block
        // does not.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun setShowSelect(showSelect: Boolean?) {
        mShowSelect = showSelect
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.showSelect)
        super.requestRebind()
    }

    /**
     * Reacts only to slot 0 (item.selected) reporting a whole-object change. Returning true makes
     * the base class schedule a rebind, which then runs the selected block through bit 0x1.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0 || fieldId != BR._all) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing under the same lock means a setter that runs while binding re-marks
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = mItem
        // 0xb covers selected, item and full rebind. For example, setShowSelect alone leaves 0x4;
        // 0x4 and 0xb is 0, and 0x4 and 0xa is 0, so only the visibility block runs.
        if ((dirtyFlags and 0xbL) != 0L) {
            val selected: ObservableField<Boolean>? = item?.selected
            // Registering again on each item change moves the listener from the old passenger's
            // field to the new one's, so a previous row item no longer triggers rebinds here.
            updateRegistration(0, selected)
            // A null item, null field or null value all leave the view unselected.
            mboundView1.isSelected = selected?.get() == true
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, item?.passengerName)
            // A null idCard leaves the text null rather than showing the label alone.
            TextViewBindingAdapter.setText(mboundView3, item?.idCard?.let { "身份证 $it" })
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            // safeUnbox turns a null showSelect into false.
            ViewBindingAdapters.setVisible(mboundView1, ViewDataBinding.safeUnbox(mShowSelect))
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply { put(R.id.iv_edit, 4) }
    }
}
