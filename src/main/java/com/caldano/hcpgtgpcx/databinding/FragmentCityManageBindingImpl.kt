/*
 * Binds the city-management fragment layout. The back view and mboundView2 get click listeners
 * that forward to _internalCallbackOnClick with ids 1 and 2. No values are observed: invalidateAll
 * sets bit 0x4, whose pass attaches both listeners, and the page is read only when a click
 * arrives. Id 1 finishes the page's activity, and id 2 launches FragmentAttachActivity for a
 * result, naming the fragment class to host in the "fragmentClass" extra.
 */
package com.caldano.hcpgtgpcx.databinding

import android.content.Intent
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapters
import callback.CallbackClickListener
import callback.ClickCallbackHandler
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.train.AddCityResultCallback
import com.caldano.hcpgtgpcx.module.weather.CityManageFragment
import com.caldano.hcpgtgpcx.module.weather.CityManageViewModel
import com.t009508567.base.base.FragmentAttachActivity
import com.t009508567.base.util.ActivityLauncher

/**
 * No observable fields are registered (local field count 0), so onFieldChange always returns
 * false.
 */
class FragmentCityManageBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentCityManageBinding(
    bindingComponent, root, 0, bindings[1] as RelativeLayout, bindings[3] as RecyclerView
),
    ClickCallbackHandler {
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val mboundView2: TextView
    /**
     * Both listeners are built once in init, each carrying the id that _internalCallbackOnClick
     * switches on.
     */
    private val mCallback1: View.OnClickListener?
    private val mCallback2: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    init {
        back.tag = null
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        setRootTag(root)
        // listeners
        this.mCallback1 = CallbackClickListener(this, 1)
        this.mCallback2 = CallbackClickListener(this, 2)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as CityManageFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as CityManageViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x1 is not in the 0x4 mask, so no view is rebound; the listeners still act on the new
     * page because they read mPage when clicked.
     */
    override fun setPage(Page: CityManageFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Only stores the view model: no bit is set, and nothing in this binding reads it.
     */
    override fun setViewModel(ViewModel: CityManageViewModel?) {
        this.mViewModel = ViewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        // Bit 0x4 is set only by invalidateAll, so the listeners are attached at construction and
        // on later full invalidations.
        if (dirtyFlags and 0x4L != 0L) {
            ViewBindingAdapters.setClickListener(back, this.mCallback1)
            ViewBindingAdapters.setClickListener(mboundView2, this.mCallback2)
        }
    }

    /**
     * A click with any id other than 1 or 2 does nothing, as does any click while mPage is null.
     */
    override fun _internalCallbackOnClick(callbackId: Int, view: View) {
        if (callbackId == 1) {
            val page = this.mPage
            // page != null
            if (page != null) {
                // page.finish
                page.activity?.finish()
            }
        } else if (callbackId == 2) {
            val page = this.mPage
            // page != null
            if (page != null) {
                // open the attach activity and wait for its result
                val result = ActivityResultContracts.StartActivityForResult()
                val context = ActivityLauncher.getContext(page)
                val intent = Intent(context, FragmentAttachActivity::class.java)
                val bundle = Bundle()
                // The fragment to host is passed by class name, as a String stored through
                // putSerializable under "fragmentClass".
                bundle.putSerializable("fragmentClass", "com.caldano.hcpgtgpcx.module.city.SelectCityFragment")
                intent.putExtras(bundle)
                // The result goes to an AddCityResultCallback built with id 2 and the current
                // page.
                ActivityLauncher.launchForResult(page, result, intent, AddCityResultCallback(2, page))
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            // rv_w_city takes slot 3, after the three views tagged in the layout (slots 0 to 2).
            sViewsWithIds.put(R.id.rv_w_city, 3)
        }
    }
}
