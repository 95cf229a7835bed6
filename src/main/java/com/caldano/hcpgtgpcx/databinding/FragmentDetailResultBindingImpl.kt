/*
 * Binds a result page and its view model to a layout made of a frame, an image and several text
 * views. Setters and LiveData change callbacks only set bits in a shared dirty mask under a lock
 * and then ask for a rebind. executeBindings later takes and clears that mask, reads only the
 * LiveData whose bits are set, re-registers observers for them and pushes the results into the
 * views through binding adapters. The page supplies two click callbacks. The view model supplies
 * three price texts, a boolean state that picks the result icon and message, a fee description,
 * and a flag passed to the visibility adapter of two views.
 */
package com.caldano.hcpgtgpcx.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import bindingadapter.ViewBindingAdapters
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.order.DetailResultFragment
import com.caldano.hcpgtgpcx.module.order.DetailResultViewModel

/**
 * The base class is given 6 as the count of observable local fields, matching ids 0 to 5 in
 * onFieldChange, plus three views taken from slots 8, 4 and 9 of the mapped bindings array.
 */
class FragmentDetailResultBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentDetailResultBinding(
    bindingComponent, root, 6,
    bindings[8] as TextView,
    bindings[4] as TextView,
    bindings[9] as TextView
) {

    // Bits 0-4: view model LiveData fields, 5: page, 6: viewModel, 7: full rebind, 12: isVipData (field 5)
    private var mDirtyFlags = -1L

    /**
     * These callback objects are cached across passes, so each later pass that touches the page
     * reuses them and only reassigns their fragment.
     */
    private var mPageFinishKotlinJvmFunctionsFunction0: DetailResultDismissCallback? = null
    private var mPageOnClickBackKotlinJvmFunctionsFunction0: DetailResultHomeCallback? = null

    private val mboundView0: FrameLayout = bindings[0] as FrameLayout
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: ImageView = bindings[2] as ImageView
    private val mboundView3: TextView = bindings[3] as TextView
    private val mboundView5: TextView = bindings[5] as TextView
    private val mboundView6: TextView = bindings[6] as TextView
    private val mboundView7: TextView = bindings[7] as TextView

    init {
        // mapBindings finds the bound views through their layout tags, and those tags are cleared
        // here once each view is held in a field.
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView5.tag = null
        mboundView6.tag = null
        mboundView7.tag = null
        tvBack.tag = null
        tvServiceDesc.tag = null
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later.
        setRootTag(root)
        // This replaces the starting value of -1 with the full-rebind bit alone and schedules the
        // first pass.
        invalidateAll()
    }

    /**
     * mapBindings fills a 10-slot array, indices 0 to 9. Slot 9 comes from the id entry in
     * sViewsWithIds, and the other slots come from layout tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
    )

    /**
     * This sets only the full-rebind bit rather than OR-ing. The bit is part of every mask tested
     * in executeBindings except the page-only mask 0x20, so every view gets recomputed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * Any set bit counts as pending, including the full-rebind bit left by init until the first
     * pass runs.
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
     * This returns false for any id other than page or viewModel, so the caller learns the
     * variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as DetailResultFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as DetailResultViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(page: DetailResultFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: DetailResultViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * The localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so the
     * two sets of numbers must stay in step.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelServiceFeeDesc(obj as MediatorLiveData<String>?, fieldId)
            1 -> return onChangeViewModelMTotalTicketPrice(obj as MutableLiveData<Double>?, fieldId)
            2 -> return onChangeViewModelState(obj as MutableLiveData<Boolean>?, fieldId)
            3 -> return onChangeViewModelMTotalPrice(obj as MutableLiveData<Double>?, fieldId)
            4 -> return onChangeViewModelMTotalServicePrice(obj as MutableLiveData<Double>?, fieldId)
            5 -> return onChangeViewModelIsVipData(obj as MutableLiveData<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelServiceFeeDesc(viewModelServiceFeeDesc: MediatorLiveData<String>?, fieldId: Int): Boolean {
        // Only whole-object notifications mark the field dirty. Returning true asks the base class
        // to schedule a rebind, and returning false ignores the change.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMTotalTicketPrice(viewModelMTotalTicketPrice: MutableLiveData<Double>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelState(viewModelState: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMTotalPrice(viewModelMTotalPrice: MutableLiveData<Double>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMTotalServicePrice(viewModelMTotalServicePrice: MutableLiveData<Double>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsVipData(viewModelIsVipData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                // This uses 0x1000 because 0x20 is already the page bit, and executeBindings tests
                // 0x1000 inside both the outer mask 0x10df and the mask 0x10c0.
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // The mask is copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and is handled by a later pass.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val page = mPage
        val viewModel = mViewModel
        var pageFinish: DetailResultDismissCallback? = null
        var pageOnClickBack: DetailResultHomeCallback? = null
        // The value 0xa0 means the page bit or the full-rebind bit. When page is null, both
        // callbacks stay null, and null is what gets passed to bindClick below.
        if ((dirtyFlags and 0xa0L) != 0L && page != null) {
            pageFinish = mPageFinishKotlinJvmFunctionsFunction0
            if (pageFinish == null) {
                pageFinish = DetailResultDismissCallback()
                mPageFinishKotlinJvmFunctionsFunction0 = pageFinish
            }
            pageFinish.fragment = page
            pageOnClickBack = mPageOnClickBackKotlinJvmFunctionsFunction0
            if (pageOnClickBack == null) {
                pageOnClickBack = DetailResultHomeCallback()
                mPageOnClickBackKotlinJvmFunctionsFunction0 = pageOnClickBack
            }
            pageOnClickBack.fragment = page
        }

        var ticketPriceText: String? = null
        var resultText: String? = null
        var totalPriceText: String? = null
        var servicePriceText: String? = null
        var serviceFeeDescText: String? = null
        var hideServicePrice = false
        var resultDrawable: Drawable? = null

        // 0x10df covers every bit except the page bit, so a change to the page alone skips all
        // view-model reads.
        if ((dirtyFlags and 0x10dfL) != 0L) {
            // Each view-model mask is its own field bit plus 0xc0, the view-model and full-rebind
            // bits. For example, setViewModel sets 0x40, and every branch below then re-reads and
            // re-registers its LiveData.
            if ((dirtyFlags and 0xc1L) != 0L) {
                val serviceFeeDesc: LiveData<String>? = viewModel?.serviceFeeDesc
                // Registering again with the current LiveData under field id 0 makes sure later
                // value changes reach onChangeViewModelServiceFeeDesc. A null view model passes
                // null here.
                updateLiveDataRegistration(0, serviceFeeDesc)
                serviceFeeDescText = serviceFeeDesc?.value
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val totalTicketPrice: LiveData<Double>? = viewModel?.mTotalTicketPrice
                updateLiveDataRegistration(1, totalTicketPrice)
                // Concatenating a null LiveData or null value yields the fixed prefix followed by
                // the text "null".
                ticketPriceText = "\u00a5" + totalTicketPrice?.value
            }
            val stateFlags = dirtyFlags and 0xc4L
            if (stateFlags != 0L) {
                val state: LiveData<Boolean>? = viewModel?.state
                updateLiveDataRegistration(2, state)
                // safeUnbox turns a null view model or null value into false, which selects the
                // false icon and the false message.
                val success = ViewDataBinding.safeUnbox(state?.value)
                if (stateFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (success) 0xa00L else 0x500L)
                }
                resultDrawable = AppCompatResources.getDrawable(
                    mboundView2.context,
                    if (success) R.drawable.icon_result_true else R.drawable.icon_result_false
                )
                resultText = if (success) "\u652f\u4ed8\u6210\u529f\uff01" else "\u652f\u4ed8\u5931\u8d25\uff01"
            }
            if ((dirtyFlags and 0x10c0L) != 0L) {
                // Recomputed when isVipData (0x1000), the view model or everything changes. A null
                // view model or a null value is treated the same as false.
                val isVipData: LiveData<Boolean>? = viewModel?.isVipData
                updateLiveDataRegistration(5, isVipData)
                hideServicePrice = isVipData?.value != true
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                val totalPrice: LiveData<Double>? = viewModel?.mTotalPrice
                updateLiveDataRegistration(3, totalPrice)
                totalPriceText = "\u00a5" + totalPrice?.value
            }
            if ((dirtyFlags and 0xd0L) != 0L) {
                val totalServicePrice: LiveData<Double>? = viewModel?.mTotalServicePrice
                updateLiveDataRegistration(4, totalServicePrice)
                servicePriceText = "\u00a5" + totalServicePrice?.value
            }
        }

        // Page-only changes (0x20) reach only this block, since 0x20 is outside the outer
        // view-model mask.
        if ((dirtyFlags and 0xa0L) != 0L) {
            ViewBindingAdapters.bindClick(mboundView1, pageFinish)
            ViewBindingAdapters.bindClick(tvBack, pageOnClickBack)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView2, resultDrawable)
            TextViewBindingAdapter.setText(mboundView3, resultText)
        }
        if ((dirtyFlags and 0x10c0L) != 0L) {
            // The same flag goes to both the service price view and the description view, so they
            // are always shown or hidden together.
            ViewBindingAdapters.bindVisibility(mboundView5, hideServicePrice)
            ViewBindingAdapters.bindVisibility(tvServiceDesc, hideServicePrice)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            // The visibility of this view is set by the 0x10c0 block and its text by the 0xd0
            // block, and each block runs only when its own bits are dirty.
            TextViewBindingAdapter.setText(mboundView5, servicePriceText)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(mboundView6, ticketPriceText)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(mboundView7, totalPriceText)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(tvServiceDesc, serviceFeeDescText)
        }
    }

    /**
     * The value of sIncludes is null because the layout has no included layouts. sViewsWithIds
     * lists views found by id, not by tag, for mapBindings.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_ticket_desc, 9)
        }
    }
}
