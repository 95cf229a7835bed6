/*
 * Binds the home layout: six tappable views get listener objects that forward to the current
 * HomeFragment, and a news RecyclerView is fed from HomeViewModel.newsList. setPage and
 * setViewModel store their variable, mark a dirty bit and request a rebind; executeBindings later
 * takes the bits and refreshes only the parts they touch. Bit 0x1 is page, 0x2 is viewModel and
 * 0x4 is a full rebind. Nothing in the layout is observed, so the news list is re-submitted only
 * when page or viewModel is set again or the whole binding is invalidated.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapters
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.News
import com.caldano.hcpgtgpcx.module.home.HomeFragment
import com.caldano.hcpgtgpcx.module.home.HomeViewModel
import com.t009508567.base.base.BaseAdapter
import com.youth.banner.Banner

class FragmentHomeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentHomeBinding(
    bindingComponent, root, 0, bindings[13] as CheckBox, bindings[16] as ImageView, bindings[9] as LinearLayout,
    bindings[10] as LinearLayout, bindings[5] as RelativeLayout, bindings[15] as RelativeLayout,
    bindings[14] as RecyclerView, bindings[3] as TextView, bindings[1] as TextView, bindings[11] as TextView,
    bindings[17] as TextView, bindings[12] as TextView, bindings[8] as Banner<*, *>
) {
    /**
     * Starts with every bit set, though init's invalidateAll replaces that with 0x4 before any
     * binding runs.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: NestedScrollView = bindings[0] as NestedScrollView
    private val mboundView2: ImageView = bindings[2] as ImageView
    private val mboundView4: LinearLayout = bindings[4] as LinearLayout
    private val mboundView6: TextView = bindings[6] as TextView
    private val mboundView7: RecyclerView = bindings[7] as RecyclerView
    /**
     * These listener objects are created on first need and reused on later rebinds, with only
     * their fragment swapped.
     */
    private var mPageDepartureCity: HomeDepartureCityClick? = null
    private var mPageArrivalCity: HomeArrivalCityClick? = null
    private var mPageSwap: HomeCitySwapListener? = null
    private var mPageCalendar: HomeCalendarDialogClick? = null
    private var mPageQuery: HomeRewardAdClick? = null
    private var mPageClear: HomeClearHistoryClick? = null
    /**
     * One adapter per binding, inflating item_news for each row; it is attached once in init, and
     * later rebinds only hand it new data.
     */
    private val mNewsAdapter = object : BaseAdapter<News>() {
        override fun getLayoutId() = R.layout.item_news
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds)
    )

    init {
        // Clears the tags that mapBindings used to find the bound views.
        mboundView0.tag = null
        tvDepartureCity.tag = null
        mboundView2.tag = null
        tvArrivalCity.tag = null
        mboundView4.tag = null
        rlQuery.tag = null
        mboundView6.tag = null
        mboundView7.tag = null
        mboundView7.adapter = mNewsAdapter
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    /**
     * Returns false for a variable this layout does not declare, and true once the variable has
     * been stored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as HomeFragment?)
            BR.viewModel -> setViewModel(variable as HomeViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: HomeFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: HomeViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags: Long
        // Reads and zeroes the flags under one lock, so a setter racing this pass marks bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        // Mask 0x5 is page or full rebind, so a viewModel-only change (0x2) leaves the click
        // listeners as they are. With no page, each view is given a null listener.
        if (dirtyFlags and 0x5L != 0L) {
            ViewBindingAdapters.setClickListener(tvDepartureCity, page?.let { p ->
                (mPageDepartureCity ?: HomeDepartureCityClick().also { mPageDepartureCity = it }).apply { fragment = p }
            })
            ViewBindingAdapters.setClickListener(mboundView2, page?.let { p ->
                (mPageSwap ?: HomeCitySwapListener().also { mPageSwap = it }).apply { fragment = p }
            })
            ViewBindingAdapters.setClickListener(tvArrivalCity, page?.let { p ->
                (mPageArrivalCity ?: HomeArrivalCityClick().also { mPageArrivalCity = it }).apply { fragment = p }
            })
            ViewBindingAdapters.setClickListener(mboundView4, page?.let { p ->
                (mPageCalendar ?: HomeCalendarDialogClick().also { mPageCalendar = it }).apply { fragment = p }
            })
            ViewBindingAdapters.setClickListener(rlQuery, page?.let { p ->
                (mPageQuery ?: HomeRewardAdClick().also { mPageQuery = it }).apply { fragment = p }
            })
            ViewBindingAdapters.setClickListener(mboundView6, page?.let { p ->
                (mPageClear ?: HomeClearHistoryClick().also { mPageClear = it }).apply { fragment = p }
            })
        }
        // Mask 0x7 covers every bit: setting only the view model (0x2) still re-submits the list,
        // and with no view model the adapter receives null.
        if (dirtyFlags and 0x7L != 0L) {
            // The page itself is handed to the adapter as its item click listener.
            mNewsAdapter.itemClickListener = page
            mNewsAdapter.submitList(viewModel?.newsList)
        }
    }

    companion object {
        /**
         * Views with no binding expression are found by id and land in slots 8 to 17 of the
         * 18-slot array from mapBindings; slots 0 to 7 hold the bound views.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.weather_banner, 8)
            put(R.id.ll_indicator, 9)
            put(R.id.ll_line, 10)
            put(R.id.tv_time, 11)
            put(R.id.tv_today, 12)
            put(R.id.cb_only_high, 13)
            put(R.id.rv_history, 14)
            put(R.id.rl_timetable, 15)
            put(R.id.iv_timetable, 16)
            put(R.id.tv_timetable, 17)
        }
    }
}
