/*
 * Binds the city picker that has a hot-city list, a letter index and a floating letter label to
 * its fragment and view model. Setting the page or the view model, or a change in the observed
 * letter LiveData, sets the single dirty flag and asks for a rebind. executeBindings then clears
 * the flag, points both reused click listeners at the current fragment and shows the view model's
 * current letter. Views come from mapBindings through the sViewsWithIds table, so its slot numbers
 * must match the indices read in the constructor and fields.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapters
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.city.SelectCity2Fragment
import com.caldano.hcpgtgpcx.module.city.SelectCity2ViewModel

/**
 * fragment_select_city_2: the close button finishes, the search button searches or cancels, and
 * the index letter picked is shown over the list.
 */
class FragmentSelectCity2BindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentSelectCity2Binding(
    bindingComponent, root, 1, bindings[2] as EditText, bindings[6] as RecyclerView, bindings[4] as RecyclerView,
    bindings[5] as RecyclerView, bindings[7] as TextView, bindings[3] as TextView
) {
    /**
     * Maps the layout into a nine-entry array, which is enough for the highest slot in
     * sViewsWithIds, 8.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds))

    private val ivClose = bindings[1] as View
    private val tvLetter = bindings[8] as TextView
    /**
     * There is one listener object per button for the life of the binding, and each rebind only
     * changes the fragment it targets.
     */
    private val closeListener = SelectCity2CloseListener()
    private val searchListener = SelectCity2ClickListener()
    /**
     * One flag stands for every input, so any change redoes all bindings.
     */
    private var dirty = true

    init {
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Sets the flag under the lock and schedules executeBindings. The init block calls this so
     * that the first pass binds everything.
     */
    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    override fun hasPendingBindings() = synchronized(this) { dirty }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = when (variableId) {
        BR.page -> { setPage(variable as SelectCity2Fragment?); true }
        BR.viewModel -> { setViewModel(variable as SelectCity2ViewModel?); true }
        else -> false
    }

    override fun setPage(page: SelectCity2Fragment?) {
        mPage = page
        invalidateAll()
    }

    override fun setViewModel(viewModel: SelectCity2ViewModel?) {
        mViewModel = viewModel
        invalidateAll()
    }

    /**
     * The letter LiveData in slot 0 is the only observed field, so any notice counts as a change,
     * and returning true asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { dirty = true }
        return true
    }

    /**
     * The flag is cleared first, so a change that arrives during binding sets it again and is not
     * lost.
     */
    override fun executeBindings() {
        synchronized(this) { dirty = false }
        val page = mPage
        if (page != null) {
            closeListener.fragment = page
            searchListener.fragment = page
        }
        // Without a page, the buttons get null instead of a listener. The listener objects keep
        // their last fragment but are not attached.
        ViewBindingAdapters.setClickListener(ivClose, if (page != null) closeListener else null)
        ViewBindingAdapters.setClickListener(tvSearch, if (page != null) searchListener else null)
        val letter = mViewModel?.currentLetter
        // Registering slot 0 with the current LiveData moves observation to whichever letter
        // source is bound now. With no view model, null is registered.
        updateLiveDataRegistration(0, letter)
        // A null view model, LiveData or value all become the empty string. For example, a null
        // letter gives "" and hides the label, while "B" is shown and makes it visible.
        val text = letter?.value.orEmpty()
        TextViewBindingAdapter.setText(tvLetter, text)
        ViewBindingAdapters.setVisible(tvLetter, text.isNotEmpty())
    }

    companion object {
        /**
         * Maps each layout id to a binding slot, and the slot fixes which array index each view
         * reads; for example, tv_letter is 8.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.iv_close, 1)
            put(R.id.et_city, 2)
            put(R.id.tv_search, 3)
            put(R.id.rv_hot_city, 4)
            put(R.id.rv_letter, 5)
            put(R.id.rv_city, 6)
            put(R.id.tv_empty, 7)
            put(R.id.tv_letter, 8)
        }
    }
}
