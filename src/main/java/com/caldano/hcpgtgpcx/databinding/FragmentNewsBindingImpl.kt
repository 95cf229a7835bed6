/*
 * Binds the news page: the title and body texts follow the LiveData exposed by
 * NewsFragment.newsLiveData, and the close view gets a listener that forwards to the page. The
 * LiveData sits in observed slot 0, so when it emits, onFieldChange marks bit 0x1 and a rebind
 * follows. Bit 0x2 is page and bit 0x4 is a full rebind.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapters
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.home.NewsFragment

/**
 * The 1 passed up is the number of observed fields; slot 0 holds the news LiveData.
 */
class FragmentNewsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentNewsBinding(bindingComponent, root, 1, bindings[4] as RecyclerView) {
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: TextView = bindings[2] as TextView
    private val mboundView3: TextView = bindings[3] as TextView
    private var mPageClose: NewsFragmentCloseListener? = null

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
    )

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.page != variableId) return false
        setPage(variable as NewsFragment?)
        return true
    }

    override fun setPage(page: NewsFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /** Field 0 is page.newsLiveData. */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only slot 0 with a whole-value change (BR._all) counts; anything else returns false and
        // triggers no rebind.
        if (localFieldId != 0 || fieldId != BR._all) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        // Runs on every bit: a new page brings a new LiveData to observe, and an emission (0x1)
        // brings new text.
        if (dirtyFlags and 0x7L != 0L) {
            val newsLiveData = page?.newsLiveData
            // Moves the slot 0 observation to the current LiveData, or drops it when there is no
            // page, so a previous page's LiveData stops driving this binding.
            updateLiveDataRegistration(0, newsLiveData)
            // With no page or no value yet, both title and content are null.
            val news = newsLiveData?.value
            TextViewBindingAdapter.setText(mboundView2, news?.title)
            TextViewBindingAdapter.setText(mboundView3, news?.content)
        }
        // Mask 0x6 is page or full rebind; LiveData emissions leave the close listener alone.
        if (dirtyFlags and 0x6L != 0L) {
            val close = page?.let { p -> (mPageClose ?: NewsFragmentCloseListener().also { mPageClose = it }).apply { fragment = p } }
            ViewBindingAdapters.setClickListener(mboundView1, close)
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.rv_img, 4)
        }
    }
}
