/*
 * Binds the refund notes layout by giving its image view a listener that forwards to the current
 * RefundInstructionsFragment. setPage stores the page, marks its bit and requests a rebind.
 * executeBindings then redoes the click binding whenever the page or a full rebind is pending.
 */
package com.caldano.hcpgtgpcx.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import bindingadapter.ViewBindingAdapters
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.module.train.RefundInstructionsFragment

/** Bits: 0x1 page, 0x2 full rebind. */
class FragmentRefundInstructionsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentRefundInstructionsBinding(bindingComponent, root, 0) {
    /**
     * Built with the first non-null page and reused afterwards, with only its fragment swapped on
     * later rebinds.
     */
    private var mPageFinish: RefundInstructionsDismissCallback? = null
    private var mDirtyFlags: Long = -1
    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as ImageView

    /**
     * Both views carry binding tags, so no id table is needed and the ids argument is null.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null)
    )

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.page) return false
        setPage(variable as RefundInstructionsFragment?)
        return true
    }

    override fun setPage(page: RefundInstructionsFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // With nothing pending for page or full rebind, the views are left as they are.
        if ((dirtyFlags and 0x3L) == 0L) return
        val page = mPage
        var finish: RefundInstructionsDismissCallback? = null
        // With no page, finish stays null and bindClick receives null for the image.
        if (page != null) {
            finish = mPageFinish ?: RefundInstructionsDismissCallback().also { mPageFinish = it }
            finish.fragment = page
        }
        ViewBindingAdapters.bindClick(mboundView1, finish)
    }
}
