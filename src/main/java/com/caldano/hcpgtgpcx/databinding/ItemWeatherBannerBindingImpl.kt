/*
 * Binds a WeatherBannerItem to the weather banner row, one item string per text view; the weather
 * image view is found by id and not bound here. Pending work is a bit set: invalidateAll sets 0x2
 * and setItem sets 0x1. executeBindings, which runs after requestRebind, takes and clears the bits
 * under the lock and rewrites all five texts when either bit is set.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.WeatherBannerItem

class ItemWeatherBannerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemWeatherBannerBinding(
    bindingComponent, root, 0, bindings[6] as ImageView, bindings[1] as TextView, bindings[3] as TextView,
    bindings[2] as TextView, bindings[4] as TextView, bindings[5] as TextView
) {
    private var mDirtyFlags: Long = -1
    private val mboundView0: RelativeLayout = bindings[0] as RelativeLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds)
    )

    init {
        // The views that mapBindings found have their tags reset to null once mapped, and
        // setRootTag then attaches this binding to the root.
        mboundView0.tag = null
        tvCity.tag = null
        tvTem.tag = null
        tvHighLow.tag = null
        tvWeather.tag = null
        tvWind.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.item != variableId) return false
        setItem(variable as WeatherBannerItem?)
        return true
    }

    override fun setItem(item: WeatherBannerItem?) {
        mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        // Mask 0x3 covers both bits, e.g. flags are 0x2 after construction and 0x3 after setItem,
        // so all texts are set in either case. A null item sets each text to null.
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(tvCity, item?.address)
            TextViewBindingAdapter.setText(tvTem, item?.temperature)
            TextViewBindingAdapter.setText(tvHighLow, item?.sunriseSunset)
            TextViewBindingAdapter.setText(tvWeather, item?.climate)
            TextViewBindingAdapter.setText(tvWind, item?.wind)
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.iv_weather, 6)
        }
    }
}
