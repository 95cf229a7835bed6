/*
 * Connects the plain city picker layout to its fragment by giving the close icon and the search
 * button click listeners aimed at the current page. It observes no LiveData and has zero local
 * fields, so only setPage schedules a rebind. That rebind clears the dirty flag and re-points both
 * reused listeners. The view model is stored for the getter, but no view here is bound to it.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapters
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.city.SelectCityFragment
import com.caldano.hcpgtgpcx.module.city.SelectCityViewModel

/** fragment_select_city: the close button finishes, the search button searches. */
class FragmentSelectCityBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentSelectCityBinding(
    bindingComponent, root, 0, bindings[2] as EditText, bindings[4] as RecyclerView, bindings[3] as TextView
) {
    /**
     * Five entries cover the slots up to 4 in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    private val ivClose = bindings[1] as View
    /**
     * These are reused across rebinds, and only their fragment field changes.
     */
    private val closeListener = SelectCityCloseListener()
    private val searchListener = SelectCityClickListener()
    private var dirty = true

    init {
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    override fun hasPendingBindings() = synchronized(this) { dirty }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = when (variableId) {
        BR.page -> { setPage(variable as SelectCityFragment?); true }
        BR.viewModel -> { setViewModel(variable as SelectCityViewModel?); true }
        else -> false
    }

    override fun setPage(page: SelectCityFragment?) {
        mPage = page
        invalidateAll()
    }

    override fun setViewModel(viewModel: SelectCityViewModel?) {
        // No view here reads the view model, so storing it is all this does.
        mViewModel = viewModel
    }

    /**
     * With zero local fields, nothing is observed, so there is never a change to accept.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    /**
     * Every rebind sets both click targets from scratch. With a page, both listeners point at it;
     * without one, both views get null.
     */
    override fun executeBindings() {
        synchronized(this) { dirty = false }
        val page = mPage
        if (page != null) {
            closeListener.fragment = page
            searchListener.fragment = page
        }
        ViewBindingAdapters.setClickListener(ivClose, if (page != null) closeListener else null)
        ViewBindingAdapters.setClickListener(tvSearch, if (page != null) searchListener else null)
    }

    companion object {
        /**
         * Slot numbers must match the indices cast in the constructor and in ivClose; for example,
         * rv_city is 4.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.iv_close, 1)
            put(R.id.et_city, 2)
            put(R.id.tv_search, 3)
            put(R.id.rv_city, 4)
        }
    }
}
