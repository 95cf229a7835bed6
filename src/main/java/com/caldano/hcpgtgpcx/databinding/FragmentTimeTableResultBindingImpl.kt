/*
 * Shows one train's timetable result by copying nine LiveData values from the view model into the
 * layout. Seven text LiveData take observer slots 0 to 6 in the order of the texts list, failed
 * takes slot 7 and loading slot 8, which matches the nine local fields given to the base class.
 * Any notice from those slots, or a new page or view model, sets the single dirty flag and asks
 * for a rebind. That rebind rewrites every text and both visibilities.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapters
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.timetable.TimeTableResultFragment
import com.caldano.hcpgtgpcx.module.timetable.TimeTableResultViewModel

/**
 * fragment_time_table_result: back, the train, its run between the two stations on the day, and
 * its stops, or a failure text when the query failed.
 */
class FragmentTimeTableResultBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentTimeTableResultBinding(bindingComponent, root, 9, bindings[10] as RecyclerView) {
    /**
     * Eleven entries cover the slots up to 10, which is rv_timetable.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

    private val ivBack = bindings[1] as View
    /**
     * Takes slots 2 to 8 in layout order, so texts[0] is tv_title and texts[6] is tv_to_time. The
     * shown list in executeBindings must keep this order.
     */
    private val texts = (2..8).map { bindings[it] as TextView }
    private val tvFailed = bindings[9] as TextView
    private val back = TimeTableResultDismissCallback()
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
        BR.page -> { setPage(variable as TimeTableResultFragment?); true }
        BR.viewModel -> { setViewModel(variable as TimeTableResultViewModel?); true }
        else -> false
    }

    override fun setPage(page: TimeTableResultFragment?) {
        mPage = page
        invalidateAll()
    }

    override fun setViewModel(viewModel: TimeTableResultViewModel?) {
        mViewModel = viewModel
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { dirty = true }
        return true
    }

    override fun executeBindings() {
        synchronized(this) { dirty = false }
        val page = mPage
        if (page != null) back.fragment = page
        ViewBindingAdapters.bindClick(ivBack, if (page != null) back else null)
        val vm = mViewModel
        // The order pairs each value with a label: selectedTrain goes to tv_title, totalTs to
        // tv_total and toTimeData to tv_to_time.
        val shown: List<LiveData<String>?> = listOf(
            vm?.selectedTrain, vm?.fromStation, vm?.fromTimeData, vm?.totalTs, vm?.trainDate, vm?.toStation, vm?.toTimeData
        )
        shown.forEachIndexed { i, data ->
            updateLiveDataRegistration(i, data)
            // Index i is both the observer slot and the label index, so these texts use slots 0 to
            // 6.
            TextViewBindingAdapter.setText(texts[i], data?.value)
        }
        // failed and loading are registered separately at 7 and 8, so a change in either also
        // triggers a rebind.
        updateLiveDataRegistration(7, vm?.failed)
        updateLiveDataRegistration(8, vm?.loading)
        // Only an explicit true counts. A null view model or a null value counts as not failed.
        val failed = vm?.failed?.value == true
        // The failure text shows only once loading is not true. Failed with loading true hides it,
        // and failed with loading false or null shows it.
        ViewBindingAdapters.setVisible(tvFailed, failed && vm?.loading?.value != true)
        // The list hides whenever failed is true, even while loading. So with failed and loading
        // both true, neither the list nor the failure text shows.
        ViewBindingAdapters.setVisible(rvTimetable, !failed)
    }

    companion object {
        /**
         * Slot numbers here must agree with ivBack at 1, texts at 2 to 8, tvFailed at 9 and
         * rvTimetable at 10.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.iv_back, 1)
            put(R.id.tv_title, 2)
            put(R.id.tv_from_station, 3)
            put(R.id.tv_from_time, 4)
            put(R.id.tv_total, 5)
            put(R.id.tv_date, 6)
            put(R.id.tv_to_station, 7)
            put(R.id.tv_to_time, 8)
            put(R.id.tv_failed, 9)
            put(R.id.rv_timetable, 10)
        }
    }
}
