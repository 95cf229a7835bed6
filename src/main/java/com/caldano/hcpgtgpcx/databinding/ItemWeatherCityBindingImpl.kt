/*
 * Implements ItemWeatherCityBinding with a single boolean dirty flag rather than a bit set.
 * invalidateAll and setItem raise the flag and ask for a rebind. executeBindings clears the flag
 * and always rewrites the name, weather and temperature texts and the selected mark from the
 * current item. The five views are mapped by id through sViewsWithIds, and index 0 is the root.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import bindingadapter.ViewBindingAdapters
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.WeatherCity2

/** item_weather_city: the city, its weather and temperature range, a mark when it is the chosen one. */
class ItemWeatherCityBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemWeatherCityBinding(bindingComponent, root, 0, bindings[5] as View, bindings[1] as TextView) {
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds))
    private val tvWeather = bindings[2] as TextView
    private val tvTem = bindings[3] as TextView
    private val tvSelected = bindings[4] as TextView

    /**
     * True at construction, so hasPendingBindings reports work until the first executeBindings.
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.item) return false
        setItem(variable as WeatherCity2?)
        return true
    }

    override fun setItem(item: WeatherCity2?) {
        mItem = item
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        // Cleared before mItem is read, so a setItem that arrives during this pass raises the flag
        // again and gets a pass of its own.
        synchronized(this) { dirty = false }
        val item = mItem
        TextViewBindingAdapter.setText(tvName, item?.address)
        TextViewBindingAdapter.setText(tvWeather, item?.weather)
        TextViewBindingAdapter.setText(tvTem, item?.tem)
        // A null item and a null selected both compare unequal to true, so false is passed.
        ViewBindingAdapters.setVisible(tvSelected, item?.selected == true)
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tv_name, 1)
            put(R.id.tv_weather, 2)
            put(R.id.tv_tem, 3)
            put(R.id.tv_selected, 4)
            put(R.id.fl_delete, 5)
        }
    }
}
