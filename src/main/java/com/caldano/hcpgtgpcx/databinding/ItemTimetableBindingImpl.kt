/*
 * Writes one stop's five texts from a Station, falling back to placeholders where a time or stay
 * is missing. A single boolean replaces the dirty bits: any setItem or invalidateAll marks the row
 * dirty, and executeBindings rewrites all five views. Nothing is observed, so a change inside the
 * Station shows only after setItem or invalidateAll is called again.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.TimeTableBeanResponse

/** item_timetable: a stop's number, station, arrival, departure and stay ("----" where the train starts or ends). */
class ItemTimetableBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemTimetableBinding(bindingComponent, root, 0) {
    /**
     * Six slots are mapped. The five text views come from sViewsWithIds at 1–5, and slot 0 is not
     * kept.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds))
    /**
     * These initializers come before the init block, so the views are assigned before its first
     * invalidateAll.
     */
    private val tvNo = bindings[1] as TextView
    private val tvName = bindings[2] as TextView
    private val tvArrive = bindings[3] as TextView
    private val tvDepart = bindings[4] as TextView
    private val tvStay = bindings[5] as TextView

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

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.item) return false
        setItem(variable as TimeTableBeanResponse.Station?)
        return true
    }

    /**
     * There is no notifyPropertyChanged; observers of BR.item on this binding are not told.
     */
    override fun setItem(item: TimeTableBeanResponse.Station?) {
        mItem = item
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        // Cleared before writing, so a setItem during binding marks the row dirty again.
        synchronized(this) { dirty = false }
        val item = mItem
        // A null item or stationNo leaves the number blank.
        TextViewBindingAdapter.setText(tvNo, item?.stationNo?.toString())
        TextViewBindingAdapter.setText(tvName, item?.stationName)
        TextViewBindingAdapter.setText(tvArrive, item?.let { it.arrivalTime ?: "----" })
        TextViewBindingAdapter.setText(tvDepart, item?.let { it.departureTime ?: "----" })
        // For example, a stayTime of 3 gives "3分". A stayTime of 0 or below gives "--", and a null
        // item leaves the text null.
        TextViewBindingAdapter.setText(tvStay, item?.let { if (it.stayTime > 0) "${it.stayTime}分" else "--" })
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tv_no, 1)
            put(R.id.tv_name, 2)
            put(R.id.tv_arrive, 3)
            put(R.id.tv_depart, 4)
            put(R.id.tv_stay, 5)
        }
    }
}
