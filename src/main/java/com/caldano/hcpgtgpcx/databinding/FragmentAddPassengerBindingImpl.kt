/*
 * Binds the add-passenger fragment layout to an AddPassengerFragment (page) and an
 * AddPassengerViewModel, wiring three click callbacks, seven observed LiveData values and two
 * editable text fields. Each LiveData is registered in a numbered slot from 0 to 6. When one
 * changes, onFieldChange routes its slot to a handler that ORs that field's dirty bit (0x1 to
 * 0x40), while setPage, setViewModel and invalidateAll set 0x80, 0x100 and 0x200. executeBindings
 * snapshots and clears those bits, re-reads only the values whose masks match and pushes them into
 * the views. The edit flag switches between showing the delete view and enabling the two text
 * fields and the submit button.
 */
package com.caldano.hcpgtgpcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import bindingadapter.ViewBindingAdapters
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.passenger.AddPassengerFragment
import com.caldano.hcpgtgpcx.module.passenger.AddPassengerViewModel
import com.t009508567.base.util.ViewEnabledUtils

/**
 * The superclass receives 7 as its local field count, matching the LiveData slots 0 to 6 used by
 * updateLiveDataRegistration and onFieldChange.
 */
class FragmentAddPassengerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentAddPassengerBinding(
    bindingComponent, root, 7, bindings[8] as LinearLayout, bindings[7] as TextView
) {
    /**
     * The callback objects are created on first use, cached here and reused; later passes only
     * repoint their fragment field at the current page.
     */
    private var mPageFinishKotlinJvmFunctionsFunction0: AddPassengerDismissCallback? = null
    private var mPageOnClickDeleteKotlinJvmFunctionsFunction0: AddPassengerDialogAction? = null
    private var mPageOnClickSubmitKotlinJvmFunctionsFunction0: AddPassengerSubmitAction? = null
    /**
     * Inverse listeners for the name field (mboundView4) and the id field (mboundView5); the
     * second argument tells them apart, and they are attached as text watchers only when the
     * full-invalidate bit 0x200 is set.
     */
    private val mboundView4androidTextAttrChanged: InverseBindingListener = AddPassengerTextListener(this, 0)
    private val mboundView5androidTextAttrChanged: InverseBindingListener = AddPassengerTextListener(this, 1)
    /**
     * -1 marks everything pending until init's invalidateAll replaces it with 0x200 alone.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: RelativeLayout
    private val ivFinish: ImageView
    private val tvTitle: TextView
    private val tvDelete: TextView
    private val mboundView4: EditText
    private val mboundView5: EditText
    private val btnSubmit: Button

    /**
     * Allocates nine slots: 0 to 7 for the views tagged in the layout and 8 for ll_info from
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
    )

    init {
        this.mboundView0 = bindings[0] as RelativeLayout
        this.mboundView0.tag = null
        this.ivFinish = bindings[1] as ImageView
        this.ivFinish.tag = null
        this.tvTitle = bindings[2] as TextView
        this.tvTitle.tag = null
        this.tvDelete = bindings[3] as TextView
        this.tvDelete.tag = null
        this.mboundView4 = bindings[4] as EditText
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as EditText
        this.mboundView5.tag = null
        this.btnSubmit = bindings[6] as Button
        this.btnSubmit.tag = null
        tvReminder.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Like the six handlers below, it reacts only to fieldId 0, the LiveData's value as a whole.
     * It ORs its bit (0x8 here) and returns true so a rebind is requested; any other fieldId
     * returns false.
     */
    private fun onChangeViewModelEditFlag(data: MutableLiveData<Boolean?>?, index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIdData(data: MutableLiveData<String?>?, index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelNameData(data: MutableLiveData<String?>?, index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelReminderColor(data: MutableLiveData<String?>?, index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelReminderDrawableResId(data: MutableLiveData<Int?>?, index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelReminderText(data: MutableLiveData<String?>?, index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelReminderVisible(data: MutableLiveData<Boolean?>?, index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Shadows the field: the snapshot is taken and the field zeroed under the lock, so changes
        // arriving during this pass set new bits and trigger another pass.
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val mPage: AddPassengerFragment? = this.mPage
        val mViewModel: AddPassengerViewModel? = this.mViewModel
        var mPageOnClickSubmitKotlinJvmFunctionsFunction0: AddPassengerSubmitAction? = null
        var mPageFinishKotlinJvmFunctionsFunction0: AddPassengerDismissCallback? = null
        var mPageOnClickDeleteKotlinJvmFunctionsFunction0: AddPassengerDialogAction? = null
        // 0x280 is page (0x80) or full invalidate (0x200). With a null page the three locals stay
        // null and the views receive null callbacks below.
        if (mDirtyFlags and 0x280L != 0L && mPage != null) {
            mPageOnClickSubmitKotlinJvmFunctionsFunction0 = this.mPageOnClickSubmitKotlinJvmFunctionsFunction0
            if (mPageOnClickSubmitKotlinJvmFunctionsFunction0 == null) {
                mPageOnClickSubmitKotlinJvmFunctionsFunction0 = AddPassengerSubmitAction()
                this.mPageOnClickSubmitKotlinJvmFunctionsFunction0 = mPageOnClickSubmitKotlinJvmFunctionsFunction0
            }
            mPageOnClickSubmitKotlinJvmFunctionsFunction0.fragment = mPage
            mPageFinishKotlinJvmFunctionsFunction0 = this.mPageFinishKotlinJvmFunctionsFunction0
            if (mPageFinishKotlinJvmFunctionsFunction0 == null) {
                mPageFinishKotlinJvmFunctionsFunction0 = AddPassengerDismissCallback()
                this.mPageFinishKotlinJvmFunctionsFunction0 = mPageFinishKotlinJvmFunctionsFunction0
            }
            mPageFinishKotlinJvmFunctionsFunction0.fragment = mPage
            mPageOnClickDeleteKotlinJvmFunctionsFunction0 = this.mPageOnClickDeleteKotlinJvmFunctionsFunction0
            if (mPageOnClickDeleteKotlinJvmFunctionsFunction0 == null) {
                mPageOnClickDeleteKotlinJvmFunctionsFunction0 = AddPassengerDialogAction()
                this.mPageOnClickDeleteKotlinJvmFunctionsFunction0 = mPageOnClickDeleteKotlinJvmFunctionsFunction0
            }
            mPageOnClickDeleteKotlinJvmFunctionsFunction0.fragment = mPage
        }
        var mViewModelReminderColorGetValue: String? = null
        var mViewModelReminderDrawableResIdGetValue: Int? = null
        var editFlagTextColor: String? = null
        var editFlagTitle: String? = null
        var mViewModelReminderVisibleGetValue = false
        var notEditFlag = false
        var mViewModelNameDataGetValue: String? = null
        var mViewModelIddataGetValue: String? = null
        var mViewModelEditFlagGetValue = false
        var mViewModelReminderTextGetValue: String? = null
        // 0x37f covers the seven field bits plus 0x100 and 0x200. Each inner mask adds those two
        // bits to one field bit, so a new view model or invalidateAll re-reads all seven values.
        // For example, setViewModel alone sets 0x100, which matches 0x301 through 0x340.
        if (mDirtyFlags and 0x37fL != 0L) {
            if (mDirtyFlags and 0x301L != 0L) {
                val mViewModelReminderColor = mViewModel?.reminderColor
                // Slot 0 ties later changes of this LiveData to onFieldChange case 0; every slot
                // number here must match its case there. A null view model gives a null LiveData
                // and so a null value.
                updateLiveDataRegistration(0, mViewModelReminderColor)
                mViewModelReminderColorGetValue = mViewModelReminderColor?.value
            }
            if (mDirtyFlags and 0x302L != 0L) {
                val mViewModelIddata = mViewModel?.idData
                updateLiveDataRegistration(1, mViewModelIddata)
                mViewModelIddataGetValue = mViewModelIddata?.value
            }
            if (mDirtyFlags and 0x304L != 0L) {
                val mViewModelReminderDrawableResId = mViewModel?.reminderDrawableResId
                updateLiveDataRegistration(2, mViewModelReminderDrawableResId)
                mViewModelReminderDrawableResIdGetValue = mViewModelReminderDrawableResId?.value
            }
            val editFlagDirty = mDirtyFlags and 0x308L
            if (editFlagDirty != 0L) {
                val mViewModelEditFlag = mViewModel?.editFlag
                updateLiveDataRegistration(3, mViewModelEditFlag)
                // safeUnbox turns a null Boolean into false, so a missing edit flag counts as not
                // editing.
                mViewModelEditFlagGetValue = ViewDataBinding.safeUnbox(mViewModelEditFlag?.value)
                if (editFlagDirty != 0L) {
                    mDirtyFlags = mDirtyFlags or (if (mViewModelEditFlagGetValue) 10240L else 5120L)
                }
                val notEdit = !mViewModelEditFlagGetValue
                if (mViewModelEditFlagGetValue) {
                    editFlagTextColor = ""
                } else {
                    editFlagTextColor = ""
                }
                editFlagTitle = if (mViewModelEditFlagGetValue) "" else ""
                notEditFlag = ViewDataBinding.safeUnbox(notEdit)
            }
            if (mDirtyFlags and 0x310L != 0L) {
                val mViewModelReminderText = mViewModel?.reminderText
                updateLiveDataRegistration(4, mViewModelReminderText)
                mViewModelReminderTextGetValue = mViewModelReminderText?.value
            }
            if (mDirtyFlags and 0x320L != 0L) {
                val mViewModelReminderVisible = mViewModel?.reminderVisible
                updateLiveDataRegistration(5, mViewModelReminderVisible)
                mViewModelReminderVisibleGetValue = ViewDataBinding.safeUnbox(mViewModelReminderVisible?.value)
            }
            if (mDirtyFlags and 0x340L != 0L) {
                val mViewModelNameData = mViewModel?.nameData
                updateLiveDataRegistration(6, mViewModelNameData)
                mViewModelNameDataGetValue = mViewModelNameData?.value
            }
        }
        // Runs even when the page is null, passing the null callbacks from above to all three
        // views.
        if (mDirtyFlags and 0x280L != 0L) {
            ViewBindingAdapters.setClickCallback(ivFinish, mPageFinishKotlinJvmFunctionsFunction0)
            ViewBindingAdapters.setClickCallback(tvDelete, mPageOnClickDeleteKotlinJvmFunctionsFunction0)
            ViewBindingAdapters.setClickCallback(btnSubmit, mPageOnClickSubmitKotlinJvmFunctionsFunction0)
        }
        // tvDelete's visibility follows the edit flag, while both EditTexts' enabled state and
        // btnSubmit's visibility follow its negation; for example, editFlag true passes true for
        // tvDelete and false to the other three.
        if (mDirtyFlags and 0x308L != 0L) {
            TextViewBindingAdapter.setText(tvTitle, editFlagTitle)
            ViewBindingAdapters.setVisible(tvDelete, mViewModelEditFlagGetValue)
            ViewBindingAdapters.setTextColor(mboundView4, editFlagTextColor)
            ViewEnabledUtils.setEnabled(mboundView4, notEditFlag)
            ViewBindingAdapters.setTextColor(mboundView5, editFlagTextColor)
            ViewEnabledUtils.setEnabled(mboundView5, notEditFlag)
            ViewBindingAdapters.setVisible(btnSubmit, notEditFlag)
        }
        if (mDirtyFlags and 0x340L != 0L) {
            TextViewBindingAdapter.setText(mboundView4, mViewModelNameDataGetValue)
        }
        // Only the full-invalidate bit attaches the watchers, so they are set at construction and
        // on later invalidateAll calls, not on each field change; edits reach the inverse
        // listeners through them.
        if (mDirtyFlags and 0x200L != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                mboundView4, null, null, null, mboundView4androidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                mboundView5, null, null, null, mboundView5androidTextAttrChanged
            )
        }
        if (mDirtyFlags and 0x302L != 0L) {
            TextViewBindingAdapter.setText(mboundView5, mViewModelIddataGetValue)
        }
        if (mDirtyFlags and 0x304L != 0L) {
            // a resource id of 0 clears the start drawable
            val tvReminder = this.tvReminder
            val drawableResId = mViewModelReminderDrawableResIdGetValue
            // A null value is treated the same as 0.
            if (drawableResId != null && drawableResId != 0) {
                tvReminder.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(tvReminder.context, drawableResId), null, null, null
                )
            } else {
                tvReminder.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
        }
        // tvReminder's colour, visibility and text each refresh on their own bit, so a change to
        // one value does not rewrite the others.
        if (mDirtyFlags and 0x301L != 0L) {
            ViewBindingAdapters.setTextColor(this.tvReminder, mViewModelReminderColorGetValue)
        }
        if (mDirtyFlags and 0x320L != 0L) {
            ViewBindingAdapters.setVisible(this.tvReminder, mViewModelReminderVisibleGetValue)
        }
        if (mDirtyFlags and 0x310L != 0L) {
            TextViewBindingAdapter.setText(this.tvReminder, mViewModelReminderTextGetValue)
        }
    }

    /**
     * Reports true while any dirty bit is set, including bits from a change that has not yet been
     * bound.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs: 0x200 alone matches every mask in executeBindings, so one
            // pass rebinds everything.
            this.mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns false
     * and requests no rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelReminderColor(`object` as MutableLiveData<String?>?, fieldId)
            1 -> return onChangeViewModelIdData(`object` as MutableLiveData<String?>?, fieldId)
            2 -> return onChangeViewModelReminderDrawableResId(`object` as MutableLiveData<Int?>?, fieldId)
            3 -> return onChangeViewModelEditFlag(`object` as MutableLiveData<Boolean?>?, fieldId)
            4 -> return onChangeViewModelReminderText(`object` as MutableLiveData<String?>?, fieldId)
            5 -> return onChangeViewModelReminderVisible(`object` as MutableLiveData<Boolean?>?, fieldId)
            6 -> return onChangeViewModelNameData(`object` as MutableLiveData<String?>?, fieldId)
        }
        return false
    }

    /**
     * Sets bit 0x80 so the next pass repoints the cached click callbacks at the new fragment.
     */
    override fun setPage(Page: AddPassengerFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as AddPassengerFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as AddPassengerViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x100 is part of every LiveData mask, so the next pass re-registers all seven slots
     * against the new view model.
     */
    override fun setViewModel(ViewModel: AddPassengerViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(R.id.ll_info, 8)
        }

        /**
         * These accessors expose the private EditTexts to code outside this class.
         */
        @JvmStatic
        fun getMboundView4(impl: FragmentAddPassengerBindingImpl): EditText {
            return impl.mboundView4
        }

        @JvmStatic
        fun getMboundView5(impl: FragmentAddPassengerBindingImpl): EditText {
            return impl.mboundView5
        }
    }
}
