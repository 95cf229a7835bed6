/*
 * Binds an order-detail screen's views to a page object and a view model. The constructor takes 22
 * views from the inflated layout, keeps the ones it writes itself and hands the rest to the
 * superclass, then marks everything dirty. Setting page or viewModel, or a change in one of three
 * observed LiveData values, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the same lock and recomputes only what each bit mask
 * covers: click holders from the page, trip texts from orderDetail, the arrow from
 * showAmountDetail, the price from mTotalPrice and tvDishonoured's visibility from the order
 * status.
 */
package com.caldano.hcpgtgpcx.databinding

import adapters.ViewBindingAdapters
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.OrderDetail
import com.caldano.hcpgtgpcx.module.order.DetailOrderFragment
import com.caldano.hcpgtgpcx.module.order.DetailOrderViewModel

/**
 * Setters and observer callbacks only record work as bits, and all view writes happen in
 * executeBindings, so a value put into a bound view elsewhere is overwritten by the next pass
 * whose mask covers that view.
 */
class FragmentDetailOrderBindingImpl : FragmentDetailOrderBinding {

    companion object {
        /**
         * No included layouts, so mapBindings creates no nested bindings for this layout.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps ids of views exposed by the superclass to fixed slots in the bindings array; slots
         * 17 to 21 must match the indexes read in the private constructor.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.rv_passenger, 17)
            sViewsWithIds.put(R.id.ll_order_bottom, 18)
            sViewsWithIds.put(R.id.tv_total_amount, 19)
            sViewsWithIds.put(R.id.tv_rmb, 20)
            sViewsWithIds.put(R.id.tv_cancel, 21)
        }
    }

    /**
     * Each of the six holders below is created at most once, on the first pass with a non-null
     * page, and is then reused with only its value pointed at the current page.
     */
    private var mPageFinishKotlinJvmFunctionsFunction0: PageFinishFunction0Impl? = null

    private var mPageOnClickAmountDetailKotlinJvmFunctionsFunction0: PageOnClickAmountDetailFunction0Impl? = null

    private var mPageOnClickCopyCodeKotlinJvmFunctionsFunction0: PageOnClickCopyCodeFunction0Impl? = null

    private var mPageOnClickServiceKotlinJvmFunctionsFunction0: PageOnClickServiceFunction0Impl? = null

    private var mPageOnClickSureKotlinJvmFunctionsFunction0: PageOnClickSureFunction0Impl? = null

    private var mPageOnClickTicketKotlinJvmFunctionsFunction0: PageOnClickTicketFunction0Impl? = null

    // flag bits: 0x1 orderDetail, 0x2 showAmountDetail, 0x4 mTotalPrice, 0x8 page, 0x10 viewModel, 0x20 full rebind
    private var mDirtyFlags: Long = -0x1

    /**
     * Views 0 to 15 except 13 are kept here because executeBindings writes most of them directly;
     * mboundView0 only has its tag cleared.
     */
    private val mboundView0: FrameLayout

    private val mboundView1: ImageView

    private val mboundView10: TextView

    private val mboundView11: TextView

    private val mboundView12: TextView

    private val mboundView14: TextView

    private val mboundView15: TextView

    private val mboundView2: TextView

    private val mboundView3: TextView

    private val mboundView4: TextView

    private val mboundView5: TextView

    private val mboundView6: TextView

    private val mboundView7: TextView

    private val mboundView8: TextView

    private val mboundView9: TextView

    /**
     * mapBindings walks root and fills a 22-slot array from tagged views and from the
     * sViewsWithIds table, and the private constructor then takes views out of it by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            22,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The 3 is the number of local observable slots, matching registration ids 0, 1 and 2 used in
     * executeBindings; slots 13, 16 and 17 to 21 go to the superclass in its parameter order.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<out Any?>
    ) : super(
        bindingComponent,
        root,
        3,
        bindings[18] as LinearLayout?,
        bindings[17] as RecyclerView?,
        bindings[21] as TextView?,
        bindings[16] as TextView?,
        bindings[13] as TextView?,
        bindings[20] as TextView?,
        bindings[19] as TextView?
    ) {
        mboundView0 = bindings[0] as FrameLayout
        // Clears the tag mapBindings used to locate this view; every mapped view below gets the
        // same treatment.
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView10 = bindings[10] as TextView
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as TextView
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as TextView
        mboundView12.setTag(null)
        mboundView14 = bindings[14] as TextView
        mboundView14.setTag(null)
        mboundView15 = bindings[15] as TextView
        mboundView15.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as TextView
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as TextView
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as TextView
        mboundView9.setTag(null)
        tvConfirm.setTag(null)
        tvDishonoured.setTag(null)
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root)
        // Sets the full-rebind bit, so the first executeBindings fills every view, fixed labels
        // included.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR is enough, because every mask that gates a view write in
            // executeBindings includes the 0x20 bit.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any non-zero bit counts as pending; there are no child bindings to ask.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Dispatches by BR id and returns false for any other id; the casts are unchecked, so an
     * object of the wrong type for page or viewModel throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as DetailOrderFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as DetailOrderViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: DetailOrderFragment?) {
        // The field is written before the bit is set, so the scheduled pass sees the new page; a
        // null page makes that pass hand null holders to all six click targets.
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        // Notifies observers of this binding as an Observable, then schedules executeBindings.
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Same pattern as setPage with bit 0x10; every mask that reads the view model's LiveData
     * includes 0x10, so the new model's fields are re-registered on the next pass.
     */
    override fun setViewModel(ViewModel: DetailOrderViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for orderDetail, 1 for
     * showAmountDetail, 2 for mTotalPrice; any other id returns false and schedules nothing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when(localFieldId) {
            0 -> {
                return onChangeViewModelOrderDetail(`object` as MutableLiveData<OrderDetail>?, fieldId)
            }
            1 -> {
                return onChangeViewModelShowAmountDetail(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeViewModelMTotalPrice(`object` as MutableLiveData<Double>?, fieldId)
            }
        }
        return false
    }

    /**
     * A LiveData change arrives with fieldId BR._all and sets bit 0x1; returning true makes the
     * base class schedule a rebind. The two handlers below follow the same rule with bits 0x2 and
     * 0x4.
     */
    private fun onChangeViewModelOrderDetail(
        ViewModelOrderDetail: MutableLiveData<OrderDetail>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelShowAmountDetail(
        ViewModelShowAmountDetail: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMTotalPrice(
        ViewModelMTotalPrice: MutableLiveData<Double>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // take the dirty flags and clear them while they are processed
        var dirtyFlags = synchronized(this) {
            // Reading and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // Local copies keep this pass working on one page and one view model even if a setter runs
        // meanwhile.
        val page = mPage
        val viewModel = mViewModel
        var pageFinish: PageFinishFunction0Impl?
        var pageOnClickSure: PageOnClickSureFunction0Impl?
        var pageOnClickAmountDetail: PageOnClickAmountDetailFunction0Impl?
        var pageOnClickService: PageOnClickServiceFunction0Impl?
        var pageOnClickCopyCode: PageOnClickCopyCodeFunction0Impl?
        var pageOnClickTicket: PageOnClickTicketFunction0Impl?
        if ((dirtyFlags and 0x28L) != 0L && page != null) {
            // Runs when page or full-rebind bits are pending and a page exists; each holder is
            // fetched, created if absent and pointed at the current page.
            pageFinish = mPageFinishKotlinJvmFunctionsFunction0
            if (pageFinish == null) {
                pageFinish = PageFinishFunction0Impl()
                mPageFinishKotlinJvmFunctionsFunction0 = pageFinish
            }
            pageFinish.value = page
            pageOnClickSure = mPageOnClickSureKotlinJvmFunctionsFunction0
            if (pageOnClickSure == null) {
                pageOnClickSure = PageOnClickSureFunction0Impl()
                mPageOnClickSureKotlinJvmFunctionsFunction0 = pageOnClickSure
            }
            pageOnClickSure.value = page
            pageOnClickAmountDetail = mPageOnClickAmountDetailKotlinJvmFunctionsFunction0
            if (pageOnClickAmountDetail == null) {
                pageOnClickAmountDetail = PageOnClickAmountDetailFunction0Impl()
                mPageOnClickAmountDetailKotlinJvmFunctionsFunction0 = pageOnClickAmountDetail
            }
            pageOnClickAmountDetail.value = page
            pageOnClickService = mPageOnClickServiceKotlinJvmFunctionsFunction0
            if (pageOnClickService == null) {
                pageOnClickService = PageOnClickServiceFunction0Impl()
                mPageOnClickServiceKotlinJvmFunctionsFunction0 = pageOnClickService
            }
            pageOnClickService.value = page
            pageOnClickCopyCode = mPageOnClickCopyCodeKotlinJvmFunctionsFunction0
            if (pageOnClickCopyCode == null) {
                pageOnClickCopyCode = PageOnClickCopyCodeFunction0Impl()
                mPageOnClickCopyCodeKotlinJvmFunctionsFunction0 = pageOnClickCopyCode
            }
            pageOnClickCopyCode.value = page
            pageOnClickTicket = mPageOnClickTicketKotlinJvmFunctionsFunction0
            if (pageOnClickTicket == null) {
                pageOnClickTicket = PageOnClickTicketFunction0Impl()
                mPageOnClickTicketKotlinJvmFunctionsFunction0 = pageOnClickTicket
            }
            pageOnClickTicket.value = page
        } else {
            pageFinish = null
            pageOnClickSure = null
            pageOnClickAmountDetail = null
            pageOnClickService = null
            pageOnClickCopyCode = null
            pageOnClickTicket = null
        }
        // A skipped branch's fallback values (0, false, null) never reach a view, because each
        // later write uses the same mask that gated the branch computing its value.
        val orderStatus: Int
        val aboveBooked: Boolean
        val orderDetailTakeTime: Int
        val orderDetailTrainDate: String?
        val viewModelShowAmountDetailDrawableRight: Drawable?
        val viewModelMTotalPriceText: String?
        val orderDetailOrderCode: String?
        val orderDetailToStation: String?
        val orderDetailFromTime: String?
        val orderDetailTrainNo: String?
        val orderDetailFromStation: String?
        val orderDetailToTime: String?
        if ((dirtyFlags and 0x37L) != 0L) {
            // The order status is read only when the view model changes or on a full rebind, and
            // with no observer, so a later change shows only after viewModel is set again or
            // everything is invalidated.
            val orderDirty = dirtyFlags and 0x30L
            if (orderDirty != 0L) {
                val order = viewModel?.order
                orderStatus = if (order != null) order.orderStatus else 0
                // Strictly greater, so status 50 gives false and 51 gives true; true sets local
                // bit 0x80, false sets 0x40.
                aboveBooked = orderStatus > 50
                if (orderDirty != 0L) {
                    if (aboveBooked) {
                        dirtyFlags = dirtyFlags or 0x80L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                }
            } else {
                orderStatus = 0
                aboveBooked = false
            }
            if ((dirtyFlags and 0x31L) != 0L) {
                // Registering slot 0 on each such pass moves the observer to the current model's
                // LiveData; a null model, LiveData or value leaves every trip text null and
                // takeTime 0.
                val orderDetailData = viewModel?.orderDetail
                updateLiveDataRegistration(0, orderDetailData)
                val viewModelOrderDetail = orderDetailData?.value
                val trainDate: String?
                if (viewModelOrderDetail != null) {
                    trainDate = viewModelOrderDetail.trainDate
                    orderDetailToTime = viewModelOrderDetail.toTime
                    orderDetailOrderCode = viewModelOrderDetail.orderCode
                    orderDetailToStation = viewModelOrderDetail.toStation
                    orderDetailFromTime = viewModelOrderDetail.fromTime
                    orderDetailTrainNo = viewModelOrderDetail.trainNo
                    orderDetailFromStation = viewModelOrderDetail.fromStation
                    orderDetailTakeTime = viewModelOrderDetail.takeTime
                } else {
                    orderDetailTakeTime = 0
                    trainDate = null
                    orderDetailToTime = null
                    orderDetailOrderCode = null
                    orderDetailToStation = null
                    orderDetailFromTime = null
                    orderDetailTrainNo = null
                    orderDetailFromStation = null
                }
                if (trainDate != null) {
                    // Removes every "00:00:00" occurrence and keeps all other text, including any
                    // space that stood before it.
                    orderDetailTrainDate = trainDate.replace("00:00:00", "")
                } else {
                    orderDetailTrainDate = null
                }
            } else {
                orderDetailTakeTime = 0
                orderDetailTrainDate = null
                orderDetailToTime = null
                orderDetailOrderCode = null
                orderDetailToStation = null
                orderDetailFromTime = null
                orderDetailTrainNo = null
                orderDetailFromStation = null
            }
            val showAmountDirty = dirtyFlags and 0x32L
            if (showAmountDirty != 0L) {
                val showAmountDetail = viewModel?.showAmountDetail
                updateLiveDataRegistration(1, showAmountDetail)
                // safeUnbox turns a null Boolean into false, so a missing value selects
                // arrow_detail_up.
                val showAmountDetailValue = ViewDataBinding.safeUnbox(showAmountDetail?.value)
                if (showAmountDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (showAmountDetailValue) 0x200L else 0x100L)
                }
                // The drawable is loaded on each pass with bit 0x2, 0x10 or 0x20, using
                // mboundView15's context, and is later set as that view's end drawable.
                viewModelShowAmountDetailDrawableRight = AppCompatResources.getDrawable(
                    mboundView15.context,
                    if (showAmountDetailValue) R.drawable.arrow_detail_down else R.drawable.arrow_detail_up
                )
            } else {
                viewModelShowAmountDetailDrawableRight = null
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                val totalPrice = viewModel?.mTotalPrice
                updateLiveDataRegistration(2, totalPrice)
                // Concatenation formats the nullable Double: 12.5 gives "12.5", while a null
                // LiveData or null value gives the text "null".
                viewModelMTotalPriceText = "" + totalPrice?.value
            } else {
                viewModelMTotalPriceText = null
            }
        } else {
            orderDetailTrainDate = null
            orderDetailToTime = null
            orderDetailOrderCode = null
            orderDetailFromStation = null
            orderDetailFromTime = null
            orderStatus = 0
            aboveBooked = false
            orderDetailTakeTime = 0
            orderDetailTrainNo = null
            orderDetailToStation = null
            viewModelMTotalPriceText = null
            viewModelShowAmountDetailDrawableRight = null
        }
        // Worked cases: status 70 sets 0x80 and is below 90, so tvDishonoured is shown; 95 sets
        // 0x80 but fails the limit; 40 sets only 0x40, so the result is false.
        val belowCompleted = (dirtyFlags and 0x80L) != 0L && orderStatus < 90
        val orderFlags = dirtyFlags and 0x30L
        // True only for a status from 51 to 89 read on a pass with bit 0x10 or 0x20; every other
        // case gives false.
        val showDishonoured = if (orderFlags != 0L) (if (!aboveBooked) false else belowCompleted) else false

        // When page is null, the null holders from above are passed to every click target.
        if ((dirtyFlags and 0x28L) != 0L) {
            ViewBindingAdapters.setDebounceClickListener(mboundView1, pageFinish)
            ViewBindingAdapters.setDebounceClickListener(mboundView10, pageOnClickCopyCode)
            ViewBindingAdapters.setDebounceClickListener(mboundView15, pageOnClickAmountDetail)
            ViewBindingAdapters.setDebounceClickListener(mboundView2, pageOnClickService)
            ViewBindingAdapters.setDebounceClickListener(tvConfirm, pageOnClickSure)
            ViewBindingAdapters.setDebounceClickListener(tvDishonoured, pageOnClickTicket)
        }

        // Runs on orderDetail, viewModel or full-rebind bits; the departure and arrival times go
        // through setTextOrHide, the other trip texts through plain setText.
        if ((dirtyFlags and 0x31L) != 0L) {
            TextViewBindingAdapter.setText(mboundView10, orderDetailOrderCode)
            TextViewBindingAdapter.setText(mboundView12, orderDetailTrainDate)
            ViewBindingAdapters.setTextOrHide(mboundView3, orderDetailFromTime)
            TextViewBindingAdapter.setText(mboundView4, orderDetailFromStation)
            ViewBindingAdapters.setTextOrHide(mboundView5, orderDetailToTime)
            TextViewBindingAdapter.setText(mboundView6, orderDetailToStation)
            TextViewBindingAdapter.setText(mboundView7, orderDetailTrainNo)
            // travel time in minutes shown as hours and minutes
            val takeTimeText: String
            // takeTime is whole minutes: 0 or less gives "0分", 45 gives "45分", 120 gives "2小时",
            // 135 gives "2小时15分".
            if (orderDetailTakeTime <= 0) {
                takeTimeText = "0分"
            } else {
                val hours = orderDetailTakeTime / 60
                val minutes = orderDetailTakeTime % 60
                takeTimeText = if (hours == 0) {
                    minutes.toString() + "分"
                } else if (minutes == 0) {
                    hours.toString() + "小时"
                } else {
                    hours.toString() + "小时" + minutes + "分"
                }
            }
            mboundView8.text = takeTimeText
        }

        // Only a full rebind writes the two fixed labels and the underline on mboundView2;
        // assigning flags replaces any paint flags set before instead of adding to them.
        if ((dirtyFlags and 0x20L) != 0L) {
            TextViewBindingAdapter.setText(mboundView11, "发车时间：")
            mboundView2.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            TextViewBindingAdapter.setText(mboundView9, "订单号:")
        }

        if ((dirtyFlags and 0x34L) != 0L) {
            // The price text is written only when mTotalPrice, viewModel or full-rebind bits are
            // pending.
            TextViewBindingAdapter.setText(mboundView14, viewModelMTotalPriceText)
        }

        if ((dirtyFlags and 0x32L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(mboundView15, viewModelShowAmountDetailDrawableRight)
        }

        // tvDishonoured's visibility changes only on viewModel or full-rebind bits; a change to
        // orderDetail alone leaves it as it was.
        if (orderFlags != 0L) {
            ViewBindingAdapters.setVisible(tvDishonoured, showDishonoured)
        }
    }

}
