/*
 * Wires the timetable query screen to its fragment and view model. All eight click handlers are
 * single instances kept for the life of the binding. Each rebind points them at the current page,
 * or hands null to every clickable view when there is no page. A single dirty flag is set by
 * setPage, by setViewModel and by any notice from the one observed LiveData, inputText in slot 0,
 * so every rebind redoes everything. Views are found through sViewsWithIds, whose slot numbers
 * must agree with the casts in the constructor and fields.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapters
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.timetable.TimeTableFragment
import com.caldano.hcpgtgpcx.module.timetable.TimeTableViewModel

/**
 * fragment_time_table: back, the two stations (each opens the station picker), swap, the date
 * dialog, the train-number keypad (its text is the typed number), search and clear history.
 */
class FragmentTimeTableBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentTimeTableBinding(
    bindingComponent, root, 1, bindings[11] as RecyclerView, bindings[4] as TextView, bindings[2] as TextView,
    bindings[6] as TextView, bindings[7] as TextView
) {
    /**
     * Twelve entries cover the slots up to 11, which is rv_history.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds))

    private val ivBack = bindings[1] as View
    private val ivSwap = bindings[3] as View
    private val llDate = bindings[5] as View
    private val tvTrainNo = bindings[8] as TextView
    private val btnSearch = bindings[9] as View
    private val tvClear = bindings[10] as View
    /**
     * There is one handler per clickable view; each holds the fragment and is retargeted rather
     * than rebuilt.
     */
    private val back = TimeTableDismissCallback()
    private val departure = TimeTableDepartureCityClick()
    private val arrival = TimeTableArrivalCityClick()
    private val swap = TimeTableCitySwapListener()
    private val date = TimeTableCalendarDialogClick()
    private val keypad = TimeTableNumberPlateDialogAction()
    private val search = TimeTableSearchClick()
    private val clear = TimeTableClearHistoryClick()
    /**
     * One flag stands for the page, the view model and inputText together.
     */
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
        BR.page -> { setPage(variable as TimeTableFragment?); true }
        BR.viewModel -> { setViewModel(variable as TimeTableViewModel?); true }
        else -> false
    }

    override fun setPage(page: TimeTableFragment?) {
        mPage = page
        invalidateAll()
    }

    override fun setViewModel(viewModel: TimeTableViewModel?) {
        mViewModel = viewModel
        invalidateAll()
    }

    /**
     * inputText in slot 0 is the only observed field, so every notice triggers a full rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { dirty = true }
        return true
    }

    override fun executeBindings() {
        synchronized(this) { dirty = false }
        val page = mPage
        // Handlers are retargeted only when a page is set. With no page, they keep their old
        // fragment but are not handed to any view.
        if (page != null) {
            back.fragment = page
            departure.fragment = page
            arrival.fragment = page
            swap.fragment = page
            date.fragment = page
            keypad.fragment = page
            search.fragment = page
            clear.fragment = page
        }
        ViewBindingAdapters.bindClick(ivBack, if (page != null) back else null)
        ViewBindingAdapters.setClickListener(tvDepartureCity, if (page != null) departure else null)
        ViewBindingAdapters.setClickListener(tvArrivalCity, if (page != null) arrival else null)
        ViewBindingAdapters.setClickListener(ivSwap, if (page != null) swap else null)
        ViewBindingAdapters.setClickListener(llDate, if (page != null) date else null)
        ViewBindingAdapters.bindClick(tvTrainNo, if (page != null) keypad else null)
        ViewBindingAdapters.setClickListener(btnSearch, if (page != null) search else null)
        ViewBindingAdapters.setClickListener(tvClear, if (page != null) clear else null)
        val input = mViewModel?.inputText
        // Moves observation to the current view model's inputText. With no view model, null is
        // registered and slot 0 observes nothing.
        updateLiveDataRegistration(0, input)
        // The label shows the typed number as it is, and a null view model or value sets null
        // text.
        TextViewBindingAdapter.setText(tvTrainNo, input?.value)
    }

    companion object {
        /**
         * Maps each layout id to a slot; for example, tv_train_no is 8 and must match bindings[8]
         * in tvTrainNo.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.iv_back, 1)
            put(R.id.tv_departure_city, 2)
            put(R.id.iv_swap, 3)
            put(R.id.tv_arrival_city, 4)
            put(R.id.ll_date, 5)
            put(R.id.tv_time, 6)
            put(R.id.tv_today, 7)
            put(R.id.tv_train_no, 8)
            put(R.id.btn_search, 9)
            put(R.id.tv_clear, 10)
            put(R.id.rv_history, 11)
        }
    }
}
