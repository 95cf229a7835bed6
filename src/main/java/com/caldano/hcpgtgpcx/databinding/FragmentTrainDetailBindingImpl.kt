/*
 * Binds the views of a train ticket screen to a page object and a view model: departure and
 * arrival texts, price texts, which booking and passenger areas are visible, and click actions.
 * Setters and LiveData change callbacks only OR bits into mDirtyFlags under a lock and then
 * request a rebind. executeBindings later takes those bits, clears them and writes values only to
 * views whose bits are set. Bits 0x1 to 0x40 track the seven observed LiveData fields by local
 * field ids 0 to 6, 0x80 tracks the page, 0x100 the view model and 0x200 a full invalidation. The
 * ids passed to updateLiveDataRegistration must match the numbering in onFieldChange.
 */
package com.caldano.hcpgtgpcx.databinding

import adapter.CommonBindingAdapter
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.Passenger
import com.caldano.hcpgtgpcx.data.bean.Train
import com.caldano.hcpgtgpcx.module.train.TrainDetailFragment
import com.caldano.hcpgtgpcx.module.train.TrainDetailViewModel
import com.caldano.hcpgtgpcx.view.CenteredDrawableTextView

/**
 * The views array comes from mapBindings. Slots 0 to 18 hold tagged views bound here, and slots 19
 * to 25 hold the views listed in sViewsWithIds; the base class receives some of each by fixed
 * index. The 7 passed on is the local field count, one for each LiveData observed in
 * executeBindings.
 */
class FragmentTrainDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentTrainDetailBinding(
    bindingComponent, root, 7,
    bindings[12] as LinearLayout,
    bindings[21] as RecyclerView,
    bindings[19] as RecyclerView,
    bindings[22] as TextView,
    bindings[20] as TextView,
    bindings[25] as TextView,
    bindings[13] as TextView,
    bindings[23] as TextView,
    bindings[2] as TextView,
    bindings[24] as TextView
) {

    /**
     * Builds the 26-slot view array from the inflated root before the primary constructor casts
     * its entries. Changing the layout's views means changing this size and every index used in
     * this class.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds)
    )

    /**
     * Each click object is created the first time a page is bound and then kept. Later rebinds
     * reuse the same object.
     */
    private var mPageOnClickAddPassengerKotlinJvmFunctionsFunction0: TrainDetailSelectPassengerOpener? = null
    private var mPageOnClickAmountDetailKotlinJvmFunctionsFunction0: TrainDetailPriceDialogOpener? = null
    private var mPageOnClickOrderNowKotlinJvmFunctionsFunction0: OrderNowClickHandler? = null
    private var mPageOnClickRefudeKotlinJvmFunctionsFunction0: RefundClickHandler? = null
    private var mPageOnClickReturnAndroidViewViewOnClickListener: ReturnClickListener? = null
    private var mPageOnClickSelectDateAndroidViewViewOnClickListener: SelectDateClickListener? = null
    /**
     * Starts with every bit set; init then replaces this with only the full-invalidation bit 0x200
     * by calling invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: RelativeLayout
    private val mboundView1: ImageView
    private val mboundView10: LinearLayout
    // 下面的选择乘车人
    private val mboundView11: CenteredDrawableTextView
    private val mboundView14: TextView
    private val mboundView15: TextView
    private val mboundView16: TextView
    // 下方的支付按钮
    private val mboundView17: Button
    // "支付详情"
    private val mboundView18: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: TextView
    private val mboundView9: TextView

    /**
     * Clears the binding tags on each tagged view and marks the root as belonging to this binding.
     * It then requests a first full bind through bit 0x200.
     */
    init {
        llBottom.setTag(null)
        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView10 = bindings[10] as LinearLayout
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as CenteredDrawableTextView
        mboundView11.setTag(null)
        mboundView14 = bindings[14] as TextView
        mboundView14.setTag(null)
        mboundView15 = bindings[15] as TextView
        mboundView15.setTag(null)
        mboundView16 = bindings[16] as TextView
        mboundView16.setTag(null)
        mboundView17 = bindings[17] as Button
        mboundView17.setTag(null)
        mboundView18 = bindings[18] as TextView
        mboundView18.setTag(null)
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
        tvServiceDesc.setTag(null)
        tvTitle.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Stores the page first and then sets bit 0x80, so the next executeBindings points the six
     * click objects at it and attaches them again.
     */
    override fun setPage(fragment: TrainDetailFragment?) {
        mPage = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x100 makes the next pass read every view-model value again and register all seven
     * LiveData observers against the new model.
     */
    override fun setViewModel(bindingVariable: TrainDetailViewModel?) {
        mViewModel = bindingVariable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Returns true only for the two variables handled here. The page id goes to setPage and an id
     * of 13 goes to setViewModel; any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.page == variableId) {
            setPage(variable as TrainDetailFragment?)
        } else {
            if (13 != variableId) {
                return false
            }
            setViewModel(variable as TrainDetailViewModel?)
        }
        return true
    }

    /**
     * True while any dirty bit, including the first full-invalidation bit, has not yet been used
     * by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns the bits rather than ORing them, so finer bits are dropped. Every mask checked in
     * executeBindings includes 0x200, so one full pass updates all views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }


    /**
     * Called when an observed LiveData changes. The local field id picks the handler and its bit;
     * for example, id 4, the passenger list, sets 0x10. Returning false tells the base class no
     * rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelTrain(`object` as MutableLiveData<Train>, fieldId)
            1 -> return onChangeViewModelMTotalServicePrice(`object` as MutableLiveData<Double>, fieldId)
            2 -> return onChangeViewModelShowAmountDetail(`object` as MutableLiveData<Boolean>, fieldId)
            3 -> return onChangeViewModelMTotalTicketPrice(`object` as MutableLiveData<Double>, fieldId)
            4 -> return onChangeViewModelPassengerList(`object` as MutableLiveData<List<Passenger>>, fieldId)
            5 -> return onChangeViewModelMTotalPrice(`object` as MutableLiveData<Double>, fieldId)
            6 -> return onChangeViewModelShowBooking(`object` as MutableLiveData<Boolean>, fieldId)
            else -> return false
        }
    }

    /**
     * Only a change reported for BR._all sets the train bit 0x1; any other field id returns false.
     * The handlers below follow the same rule for their own bits, 0x2 through 0x40.
     */
    private fun onChangeViewModelTrain(
        viewModelTrain: MutableLiveData<Train>, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMTotalServicePrice(
        viewModelMTotalServicePrice: MutableLiveData<Double>, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelShowAmountDetail(
        viewModelShowAmountDetail: MutableLiveData<Boolean>, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMTotalTicketPrice(
        viewModelMTotalTicketPrice: MutableLiveData<Double>, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPassengerList(
        viewModelPassengerList: MutableLiveData<List<Passenger>>, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMTotalPrice(
        viewModelMTotalPrice: MutableLiveData<Double>, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelShowBooking(
        viewModelShowBooking: MutableLiveData<Boolean>, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Takes the flags and refreshes the click objects if the page changed. It then works out each
     * value whose own bit, the view-model bit or the full bit is set, and writes them to views in
     * blocks guarded by the same masks.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are read and zeroed under the lock, so a change arriving during this pass sets
        // new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Both variables are read once into locals, so the whole pass uses one page and one view
        // model.
        val localPage: TrainDetailFragment? = mPage
        val localViewModel: TrainDetailViewModel? = mViewModel
        // These stay null when no page is set, and those nulls are still passed to the click
        // adapters below.
        var pageOnClickReturn: ReturnClickListener? = null
        var pageOnClickRefude: RefundClickHandler? = null
        var pageOnClickSelectDate: SelectDateClickListener? = null
        var pageOnClickAddPassenger: TrainDetailSelectPassengerOpener? = null
        var pageOnClickAmountDetail: TrainDetailPriceDialogOpener? = null
        var pageOnClickOrderNow: OrderNowClickHandler? = null
        // 点击回调只创建一次，之后只更新所属页面
        if ((dirtyFlags and 0x280L) != 0L && localPage != null) {
            pageOnClickReturn = mPageOnClickReturnAndroidViewViewOnClickListener
            if (pageOnClickReturn == null) {
                pageOnClickReturn = ReturnClickListener()
                mPageOnClickReturnAndroidViewViewOnClickListener = pageOnClickReturn
            }
            pageOnClickReturn.page = localPage
            pageOnClickRefude = mPageOnClickRefudeKotlinJvmFunctionsFunction0
            if (pageOnClickRefude == null) {
                pageOnClickRefude = RefundClickHandler()
                mPageOnClickRefudeKotlinJvmFunctionsFunction0 = pageOnClickRefude
            }
            pageOnClickRefude.page = localPage
            pageOnClickSelectDate = mPageOnClickSelectDateAndroidViewViewOnClickListener
            if (pageOnClickSelectDate == null) {
                pageOnClickSelectDate = SelectDateClickListener()
                mPageOnClickSelectDateAndroidViewViewOnClickListener = pageOnClickSelectDate
            }
            pageOnClickSelectDate.page = localPage
            pageOnClickAddPassenger = mPageOnClickAddPassengerKotlinJvmFunctionsFunction0
            if (pageOnClickAddPassenger == null) {
                pageOnClickAddPassenger = TrainDetailSelectPassengerOpener()
                mPageOnClickAddPassengerKotlinJvmFunctionsFunction0 = pageOnClickAddPassenger
            }
            pageOnClickAddPassenger.fragment = localPage
            pageOnClickAmountDetail = mPageOnClickAmountDetailKotlinJvmFunctionsFunction0
            if (pageOnClickAmountDetail == null) {
                pageOnClickAmountDetail = TrainDetailPriceDialogOpener()
                mPageOnClickAmountDetailKotlinJvmFunctionsFunction0 = pageOnClickAmountDetail
            }
            pageOnClickAmountDetail.fragment = localPage
            pageOnClickOrderNow = mPageOnClickOrderNowKotlinJvmFunctionsFunction0
            if (pageOnClickOrderNow == null) {
                pageOnClickOrderNow = OrderNowClickHandler()
                mPageOnClickOrderNowKotlinJvmFunctionsFunction0 = pageOnClickOrderNow
            }
            pageOnClickOrderNow.page = localPage
        }

        var servicePriceText: String? = null
        var showAddPassenger = false
        var showBooking = false
        var totalPriceText: String? = null
        var trainNo: String? = null
        var toStation: String? = null
        var fromTime: String? = null
        var takeTimeFormat: String? = null
        var toTime: String? = null
        var fromStation: String? = null
        var showService = false
        var ticketPriceText: String? = null
        var amountDetailArrow: Drawable? = null
        // 0x37f covers the seven LiveData bits plus the view-model and full bits. If only the page
        // bit is set, every value below keeps its default.
        if ((dirtyFlags and 0x37fL) != 0L) {
            if ((dirtyFlags and 0x300L) != 0L) {
                // hideServiceFee has no local field id, so it is read only when the view model is
                // set or everything is invalidated. A null view model or null value counts as not
                // hidden, so showService becomes true.
                showService = !(if (localViewModel != null) localViewModel.hideServiceFee.value == true else false)
            }

            if ((dirtyFlags and 0x301L) != 0L) {
                val trainData = localViewModel?.train
                // Registers local field 0 on the current train LiveData, so its changes come back
                // through onFieldChange.
                updateLiveDataRegistration(0, trainData)
                val train = trainData?.value
                // With no train, all six route texts stay null, and null is what gets written to
                // those views.
                if (train != null) {
                    toStation = train.toStation
                    fromTime = train.fromTime
                    takeTimeFormat = train.takeTimeFormat
                    toTime = train.toTime
                    fromStation = train.fromStation
                    trainNo = train.trainNo
                }
            }

            if ((dirtyFlags and 0x302L) != 0L) {
                val servicePriceData = localViewModel?.mTotalServicePrice
                updateLiveDataRegistration(1, servicePriceData)
                // The Double is appended using its default text, so 30.0 becomes ¥30.0, with no
                // rounding or fixed decimals.
                servicePriceText = "\u00a5" + servicePriceData?.value
            }

            val showAmountDetailFlags = dirtyFlags and 0x304L
            if (showAmountDetailFlags != 0L) {
                val showAmountDetailData = localViewModel?.showAmountDetail
                updateLiveDataRegistration(2, showAmountDetailData)
                // safeUnbox turns a missing view model or a null value into false, which selects
                // arrow_detail_up.
                val showAmountDetail = ViewDataBinding.safeUnbox(showAmountDetailData?.value)
                if (showAmountDetailFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (showAmountDetail) 0x800L else 0x400L
                }
                // The drawable is loaded with the context of the view that shows it:
                // arrow_detail_down when showAmountDetail is true, arrow_detail_up otherwise.
                amountDetailArrow = AppCompatResources.getDrawable(
                    mboundView18.context,
                    if (showAmountDetail) R.drawable.arrow_detail_down else R.drawable.arrow_detail_up
                )
            }

            if ((dirtyFlags and 0x308L) != 0L) {
                val ticketPriceData = localViewModel?.mTotalTicketPrice
                updateLiveDataRegistration(3, ticketPriceData)
                ticketPriceText = "\u00a5" + ticketPriceData?.value
            }

            if ((dirtyFlags and 0x310L) != 0L) {
                val passengerListData = localViewModel?.passengerList
                updateLiveDataRegistration(4, passengerListData)
                val passengerList = passengerListData?.value
                // The add-passenger view is shown unless the list holds exactly 5 entries. A null
                // list or view model counts as 0, so it shows; 4 or 6 entries also show it.
                showAddPassenger = (passengerList?.size ?: 0) != 5
            }

            if ((dirtyFlags and 0x320L) != 0L) {
                val totalPriceData = localViewModel?.mTotalPrice
                updateLiveDataRegistration(5, totalPriceData)
                // Unlike the service and ticket texts, the total gets no ¥ prefix, so 130.0 is
                // shown as 130.0.
                totalPriceText = "" + totalPriceData?.value
            }

            if ((dirtyFlags and 0x340L) != 0L) {
                val showBookingData = localViewModel?.showBooking
                updateLiveDataRegistration(6, showBookingData)
                // A null flag or missing view model unboxes to false, which is passed to both
                // booking views below.
                showBooking = ViewDataBinding.safeUnbox(showBookingData?.value)
            }
        }

        // From here on, values reach the views. Each block uses the same mask that computed its
        // value, so a view is written only when its source, the view model or a full invalidation
        // changed.
        if ((dirtyFlags and 0x340L) != 0L) {
            CommonBindingAdapter.bindVisible(llBottom, showBooking)
            CommonBindingAdapter.bindVisible(mboundView10, showBooking)
        }
        // Attaches the six cached click objects only when the page or all changed; LiveData
        // changes alone leave the listeners as they are.
        if ((dirtyFlags and 0x280L) != 0L) {
            CommonBindingAdapter.bindClick(mboundView1, pageOnClickReturn)
            CommonBindingAdapter.bindClickAction(mboundView11, pageOnClickAddPassenger)
            CommonBindingAdapter.bindClickAction(mboundView17, pageOnClickOrderNow)
            CommonBindingAdapter.bindClickAction(mboundView18, pageOnClickAmountDetail)
            CommonBindingAdapter.bindClickAction(mboundView3, pageOnClickRefude)
            CommonBindingAdapter.bindClick(tvTitle, pageOnClickSelectDate)
        }
        if ((dirtyFlags and 0x310L) != 0L) {
            CommonBindingAdapter.bindVisible(mboundView11, showAddPassenger)
        }
        // mboundView14 gets its shown state here and its text below. The two are driven by
        // different masks, 0x300 and 0x302.
        if ((dirtyFlags and 0x300L) != 0L) {
            CommonBindingAdapter.bindShown(mboundView14, showService)
            CommonBindingAdapter.bindShown(tvServiceDesc, showService)
        }
        if ((dirtyFlags and 0x302L) != 0L) {
            TextViewBindingAdapter.setText(mboundView14, servicePriceText)
        }
        if ((dirtyFlags and 0x308L) != 0L) {
            TextViewBindingAdapter.setText(mboundView15, ticketPriceText)
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            TextViewBindingAdapter.setText(mboundView16, totalPriceText)
        }
        if ((dirtyFlags and 0x304L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(mboundView18, amountDetailArrow)
        }
        // The six route texts are written together whenever the train bit, view-model bit or full
        // bit is set.
        if ((dirtyFlags and 0x301L) != 0L) {
            TextViewBindingAdapter.setText(mboundView4, fromTime)
            TextViewBindingAdapter.setText(mboundView5, fromStation)
            TextViewBindingAdapter.setText(mboundView6, toTime)
            TextViewBindingAdapter.setText(mboundView7, toStation)
            TextViewBindingAdapter.setText(mboundView8, takeTimeFormat)
            TextViewBindingAdapter.setText(mboundView9, trainNo)
        }
    }


    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the layout ids of views found by id, not by binding tag, to array slots 19 to 25
         * read by the primary constructor. sIncludes is null, so no included layouts are mapped.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.rv_seat, 19)
            sViewsWithIds.put(R.id.tv_empty, 20)
            sViewsWithIds.put(R.id.rv_add_passenger, 21)
            sViewsWithIds.put(R.id.tv_detail_title, 22)
            sViewsWithIds.put(R.id.tv_ticket_desc, 23)
            sViewsWithIds.put(R.id.tv_total_amount, 24)
            sViewsWithIds.put(R.id.tv_rmb, 25)
        }
    }

}
