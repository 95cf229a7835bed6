/*
 * Binds the calendar fragment's layout to a CalendarViewModel and a CalendarFragment, turning the
 * view model's LiveData values into texts, visibilities and click handlers on views collected into
 * 45 binding slots. Each observed LiveData has a local field id from 0 to 19 with a matching dirty
 * bit (field n uses bit 1 shl n); setVm, setPage, invalidateAll and the onChangeVm* callbacks OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those flags
 * under the same lock, re-reads only the sources whose bits are set, and writes only the views
 * that depend on them. Within one pass it adds higher derived bits to record which branch of the
 * order and train-info conditions was taken. A click on mboundView7 comes back through
 * _internalCallbackOnClick, which acts on whatever page is set at that moment.
 */
package com.caldano.hcpgtgpcx.databinding

import adapter.ViewBindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.ClickCallbackHandler
import callback.OnClickListener
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.OrderDetail
import com.caldano.hcpgtgpcx.module.calendar.CalendarFragment
import com.caldano.hcpgtgpcx.module.calendar.CalendarViewModel
import com.t009508567.base.util.ViewEnabledUtils
import util.StringUtils

/**
 * The superclass receives the eight views passed to it in the private constructor and owns mVm,
 * mPage, currentMonth and yearDay, which are used here through this. Implementing
 * ClickCallbackHandler lets the OnClickListener built in the constructor call back into
 * _internalCallbackOnClick.
 */
class FragmentCalendarBindingImpl : FragmentCalendarBinding, ClickCallbackHandler {

    /**
     * Bits 0x1 to 0x80000 belong to LiveData fields 0 to 19, 0x100000 to the vm variable, 0x200000
     * to the page variable and 0x400000 to a full rebind. Starting at -1 sets every bit, so
     * hasPendingBindings reports true until the constructor's invalidateAll replaces the value
     * with 0x400000.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Each mboundViewN field holds the view found in binding slot N, so mboundView10 is
     * bindings[10]. These views have no ids of their own and can only be reached through these
     * fields.
     */
    private val mboundView0: LinearLayout
    private val mboundView10: LinearLayout
    private val mboundView11: TextView
    private val mboundView12: TextView
    private val mboundView13: TextView
    private val mboundView14: TextView
    private val mboundView15: TextView
    private val mboundView16: TextView
    private val mboundView17: LinearLayout
    private val mboundView18: TextView
    private val mboundView19: TextView
    private val mboundView20: TextView
    private val mboundView21: TextView
    private val mboundView22: LinearLayout
    private val mboundView23: TextView
    private val mboundView24: TextView
    private val mboundView25: TextView
    private val mboundView26: TextView
    private val mboundView27: FrameLayout
    private val mboundView28: FrameLayout
    private val mboundView29: FrameLayout
    private val mboundView3: TextView
    private val mboundView30: TextView
    private val mboundView31: TextView
    private val mboundView32: TextView
    private val mboundView33: TextView
    private val mboundView34: TextView
    private val mboundView35: TextView
    private val mboundView36: TextView
    private val mboundView37: TextView
    private val mboundView38: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: FrameLayout
    private val mboundView8: TextView
    private val mboundView9: View
    /**
     * Created once in the constructor and attached to mboundView7 only on a full rebind, because
     * the listener object itself never changes.
     */
    private val mCallback6: View.OnClickListener?
    
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds)) {
    }
    
    /**
     * mapBindings fills 45 slots. Slots 39 to 44 are located through sViewsWithIds, and slots 1
     * and 2 are TextViews that the superclass keeps as currentMonth and yearDay. The count of 20
     * passed to super matches the local field ids 0 to 19 that onFieldChange dispatches.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 20
        , bindings[39] as com.haibin.calendarview.CalendarLayout
        , bindings[40] as com.haibin.calendarview.CalendarView
        , bindings[1] as TextView
        , bindings[44] as android.widget.FrameLayout
        , bindings[42] as androidx.recyclerview.widget.RecyclerView
        , bindings[41] as androidx.core.widget.NestedScrollView
        , bindings[43] as com.caldano.hcpgtgpcx.view.CircularStarView
        , bindings[2] as TextView
        ) {
        // Each view's tag is cleared as soon as its slot has been captured, because the tags are
        // only needed while mapBindings locates the views.
        this.currentMonth.setTag(null)
        this.mboundView0 = bindings[0] as android.widget.LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView10 = bindings[10] as android.widget.LinearLayout
        this.mboundView10.setTag(null)
        this.mboundView11 = bindings[11] as TextView
        this.mboundView11.setTag(null)
        this.mboundView12 = bindings[12] as TextView
        this.mboundView12.setTag(null)
        this.mboundView13 = bindings[13] as TextView
        this.mboundView13.setTag(null)
        this.mboundView14 = bindings[14] as TextView
        this.mboundView14.setTag(null)
        this.mboundView15 = bindings[15] as TextView
        this.mboundView15.setTag(null)
        this.mboundView16 = bindings[16] as TextView
        this.mboundView16.setTag(null)
        this.mboundView17 = bindings[17] as android.widget.LinearLayout
        this.mboundView17.setTag(null)
        this.mboundView18 = bindings[18] as TextView
        this.mboundView18.setTag(null)
        this.mboundView19 = bindings[19] as TextView
        this.mboundView19.setTag(null)
        this.mboundView20 = bindings[20] as TextView
        this.mboundView20.setTag(null)
        this.mboundView21 = bindings[21] as TextView
        this.mboundView21.setTag(null)
        this.mboundView22 = bindings[22] as android.widget.LinearLayout
        this.mboundView22.setTag(null)
        this.mboundView23 = bindings[23] as TextView
        this.mboundView23.setTag(null)
        this.mboundView24 = bindings[24] as TextView
        this.mboundView24.setTag(null)
        this.mboundView25 = bindings[25] as TextView
        this.mboundView25.setTag(null)
        this.mboundView26 = bindings[26] as TextView
        this.mboundView26.setTag(null)
        this.mboundView27 = bindings[27] as android.widget.FrameLayout
        this.mboundView27.setTag(null)
        this.mboundView28 = bindings[28] as android.widget.FrameLayout
        this.mboundView28.setTag(null)
        this.mboundView29 = bindings[29] as android.widget.FrameLayout
        this.mboundView29.setTag(null)
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView30 = bindings[30] as TextView
        this.mboundView30.setTag(null)
        this.mboundView31 = bindings[31] as TextView
        this.mboundView31.setTag(null)
        this.mboundView32 = bindings[32] as TextView
        this.mboundView32.setTag(null)
        this.mboundView33 = bindings[33] as TextView
        this.mboundView33.setTag(null)
        this.mboundView34 = bindings[34] as TextView
        this.mboundView34.setTag(null)
        this.mboundView35 = bindings[35] as TextView
        this.mboundView35.setTag(null)
        this.mboundView36 = bindings[36] as TextView
        this.mboundView36.setTag(null)
        this.mboundView37 = bindings[37] as TextView
        this.mboundView37.setTag(null)
        this.mboundView38 = bindings[38] as TextView
        this.mboundView38.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as android.widget.FrameLayout
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as TextView
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as View
        this.mboundView9.setTag(null)
        this.yearDay.setTag(null)
        // Attaches this binding to the root view so that the binding can be looked up again from
        // that view.
        setRootTag(root)
        // listeners
        mCallback6 = OnClickListener(this, 1)
        // Runs last, after every field is assigned, so that the first pass writes all views from
        // the current vm and page.
        invalidateAll()
    }
    
    /**
     * Assigns 0x400000 rather than ORing it in, which also clears the initial -1. Every mask
     * tested in executeBindings either contains 0x400000 or depends on derived bits set from such
     * masks, so a full pass re-reads and re-writes everything.
     */
    public override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L
        }
        requestRebind()
    }
    
    /**
     * Any pending bit, including a derived one, counts as pending. This binding has no child
     * bindings to ask.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    
    /**
     * Returns false for any variable id other than vm or page, so callers can tell the variable
     * was not accepted. A null value passes the nullable casts, but an object of the wrong type
     * throws ClassCastException.
     */
    public override fun setVariable(variableId: Int, variable: Any?):Boolean  {
        var variableSet = true
        if (BR.vm == variableId) {
            setVm(variable as CalendarViewModel?)
        }
        else if (BR.page == variableId) {
            setPage(variable as CalendarFragment?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    /**
     * Bit 0x100000 is part of every 0x5xxxxx mask, so a new vm makes the next pass re-read all
     * twenty LiveData sources and move every observer registration onto the new vm's instances.
     */
    public override fun setVm(Vm: CalendarViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100000L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }
    /**
     * Bit 0x200000 appears only in the 0x600000 mask, so a new page re-binds only the click
     * handlers of currentMonth and yearDay. mboundView7's listener needs no rebind, because
     * _internalCallbackOnClick reads mPage only when the click happens.
     */
    public override fun setPage(Page: CalendarFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200000L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * localFieldId is the id that executeBindings passed to updateLiveDataRegistration for that
     * LiveData, so both places must keep the same numbering. A true result means a dirty bit was
     * set and a rebind is needed; unknown ids return false.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeVmYiText(obj as LiveData<String>?, fieldId)
            1 -> onChangeVmWeekText(obj as LiveData<String>?, fieldId)
            2 -> onChangeVmFormattedTakeTime(obj as LiveData<String>?, fieldId)
            3 -> onChangeVmValueOfJavaLangString(obj as LiveData<String>?, fieldId)
            4 -> onChangeVmIsWeak(obj as MutableLiveData<Boolean>?, fieldId)
            5 -> onChangeVmValueOfJavaLangString1(obj as LiveData<String>?, fieldId)
            6 -> onChangeVmFormattedTrainDate(obj as LiveData<String>?, fieldId)
            7 -> onChangeVmConstellationDetail(obj as LiveData<Any>?, fieldId)
            8 -> onChangeVmLunar1(obj as LiveData<String>?, fieldId)
            9 -> onChangeVmDayText(obj as LiveData<String>?, fieldId)
            10 -> onChangeVmShouldShowTrainInfo(obj as LiveData<Boolean>?, fieldId)
            11 -> onChangeVmMonthDayText(obj as LiveData<String>?, fieldId)
            12 -> onChangeVmOrderDetail(obj as MutableLiveData<OrderDetail>?, fieldId)
            13 -> onChangeVmValueOfJavaLangString2(obj as LiveData<String>?, fieldId)
            14 -> onChangeVmDaysFromTrainDate(obj as LiveData<String>?, fieldId)
            15 -> onChangeVmLunar2(obj as LiveData<String>?, fieldId)
            16 -> onChangeVmJiText(obj as LiveData<String>?, fieldId)
            17 -> onChangeVmOpenIdDate(obj as MutableLiveData<Boolean>?, fieldId)
            18 -> onChangeVmConstellation(obj as LiveData<String>?, fieldId)
            19 -> onChangeVmValueOfJavaLangString3(obj as LiveData<String>?, fieldId)
            else -> false
        }
    }

    /**
     * Every onChangeVm* handler follows this shape. A LiveData change arrives with fieldId
     * BR._all, so the handler ORs in its single bit (here 0x40000 for field 18) and returns true;
     * any other fieldId changes nothing and returns false.
     */
    private fun onChangeVmConstellation(vmConstellation: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x80 only controls mboundView22's visibility, so any change to this value re-evaluates
     * its emptiness test.
     */
    private fun onChangeVmConstellationDetail(vmConstellationDetail: LiveData<Any>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeVmDayText(vmDayText: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeVmDaysFromTrainDate(vmDaysFromTrainDate: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    private fun onChangeVmFormattedTakeTime(vmFormattedTakeTime: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmFormattedTrainDate(vmFormattedTrainDate: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x10 drives the paired visibility of mboundView8 and mboundView9. It is also set
     * indirectly when a click posts false to isWeak.
     */
    private fun onChangeVmIsWeak(vmIsWeak: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeVmJiText(vmJiText: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }

    private fun onChangeVmLunar1(vmLunar1: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeVmLunar2(vmLunar2: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }

    private fun onChangeVmMonthDayText(vmMonthDayText: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x20000 only controls mboundView27's visibility.
     */
    private fun onChangeVmOpenIdDate(vmOpenIdDate: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x1000 gates both the order text views and the order visibilities. It shares the
     * 0x501400 mask with shouldShowTrainInfo's bit 0x400.
     */
    private fun onChangeVmOrderDetail(vmOrderDetail: MutableLiveData<OrderDetail>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    /**
     * Setting bit 0x400 re-runs the order block. The train-info value itself is read only later,
     * through derived bits that are set only when an order is present.
     */
    private fun onChangeVmShouldShowTrainInfo(vmShouldShowTrainInfo: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun onChangeVmValueOfJavaLangString(vmValueOfJavaLangString: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeVmValueOfJavaLangString1(vmValueOfJavaLangString1: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeVmValueOfJavaLangString2(vmValueOfJavaLangString2: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    private fun onChangeVmValueOfJavaLangString3(vmValueOfJavaLangString3: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000L
            }
            return true
        }
        return false
    }

    private fun onChangeVmWeekText(vmWeekText: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmYiText(vmYiText: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Runs in two phases. First, for each dirty source it re-registers the observer and copies the
     * current value into a local; then it writes each group of views under the same mask that
     * guarded the read, so a view never receives a stale default. With a null vm, every read gives
     * null or false.
     */
    public override fun executeBindings() {
        var vmDayTextGetValue: String? = null
        var vmOrderDetailValueNotNull: Boolean = false
        var vmFormattedTrainDateGetValue: String? = null
        var vmFormattedTakeTimeGetValue: String? = null
        var vmValueOfJavaLangStringGetValue: String? = null
        var mboundView9Visibility: Int = 0
        var vmValueOfJavaLangString1GetValue: String? = null
        var mboundView8Visibility: Int = 0
        var vmOrderDetailValueToStation: String? = null
        var vmConstellationDetailNotEmpty: Boolean = false
        var vmOrderDetailValueToTime: String? = null
        var vmOrderDetailValueFromStation: String? = null
        var vmOrderDetailValueFromTime: String? = null
        var vmLunar1GetValue: String? = null
        var vmDaysFromTrainDateGetValue: String? = null
        var vmLunar2GetValue: String? = null
        var vmLunar2GetValueConcat: String? = null
        var vmValueOfJavaLangString3GetValue: String? = null
        var vmConstellationGetValue: String? = null
        var vmYiTextGetValue: String? = null
        var vmWeekTextGetValue: String? = null
        var vmMonthDayTextGetValue: String? = null
        var vmJiTextGetValue: String? = null
        var vmValueOfJavaLangString2GetValue: String? = null
        var vmOpenIdDateGetValue: Boolean = false
        var vmOrderDetailValueNull: Boolean = false
        var vmOrderDetailValueTrainNo: String? = null

        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass, instead of being wiped by a later
        // clear.
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // vm and page are read once, so the whole pass works with one consistent pair even if a
        // setter runs meanwhile.
        val vm = mVm
        val page = mPage
        
        // 0x5fffff covers the twenty field bits plus the vm and full-rebind bits. A change of page
        // alone (0x200000) skips every read in this block.
        if ((0x5fffffL and dirtyFlags) != 0L) {
            if ((dirtyFlags and 0x500001L) != 0L) {
                    // updateLiveDataRegistration(0, ...) moves field 0's observer from the
                    // previously registered LiveData to this one, or removes it when this one is
                    // null. Later changes then return through onFieldChange as field 0.
                    run {
                        val vmYiText = vm?.yiText
                        updateLiveDataRegistration(0, vmYiText)
                        vmYiTextGetValue = vmYiText?.getValue()
                    }
            }
            if ((dirtyFlags and 0x500002L) != 0L) {
                    run {
                        val vmWeekText = vm?.weekText
                        updateLiveDataRegistration(1, vmWeekText)
                        vmWeekTextGetValue = vmWeekText?.getValue()
                    }
            }
            if ((dirtyFlags and 0x500004L) != 0L) {
                    run {
                        val vmFormattedTakeTime = vm?.formattedTakeTime
                        updateLiveDataRegistration(2, vmFormattedTakeTime)
                        vmFormattedTakeTimeGetValue = vmFormattedTakeTime?.getValue()
                    }
            }
            if ((dirtyFlags and 0x500008L) != 0L) {
                    run {
                        // valueOf is called with a fixed string key. Each of the four keys used
                        // here gets its own field id (3, 5, 13 and 19) and its own target view.
                        val vmValueOfJavaLangString = vm?.valueOf("\u5e78\u8fd0\u6570\u5b57")
                        updateLiveDataRegistration(3, vmValueOfJavaLangString)
                        vmValueOfJavaLangStringGetValue = vmValueOfJavaLangString?.getValue()
                    }
            }
            if ((dirtyFlags and 0x500010L) != 0L) {
                    run {
                        val vmIsWeak = vm?.isWeak
                        updateLiveDataRegistration(4, vmIsWeak)
                        // safeUnbox turns a null Boolean into false, so a missing vm or value
                        // counts as not weak.
                        val vmIsWeakGetValue = ViewDataBinding.safeUnbox(vmIsWeak?.getValue())
                        if((dirtyFlags and 0x500010L) != 0L) {
                                if(vmIsWeakGetValue) {
                                        // The derived bits record which branch was taken:
                                        // 0x11000000 when isWeak is true, 0x8800000 when it is
                                        // false.
                                        dirtyFlags = dirtyFlags or 0x11000000L
                                }
                                    else {
                                        dirtyFlags = dirtyFlags or 0x8800000L
                                }
                        }
                        // Example: isWeak true gives mboundView9 GONE and mboundView8 VISIBLE;
                        // false or null gives the reverse. Exactly one of the two views is shown.
                        mboundView9Visibility = if (vmIsWeakGetValue) View.GONE else View.VISIBLE
                        mboundView8Visibility = if (!vmIsWeakGetValue) View.GONE else View.VISIBLE
                    }
            }
            if ((dirtyFlags and 0x500020L) != 0L) {
                    run {
                        val vmValueOfJavaLangString1 = vm?.valueOf("\u8d35\u4eba\u65b9\u4f4d")
                        updateLiveDataRegistration(5, vmValueOfJavaLangString1)
                        vmValueOfJavaLangString1GetValue = vmValueOfJavaLangString1?.getValue()
                    }
            }
            if ((dirtyFlags and 0x500040L) != 0L) {
                    run {
                        val vmFormattedTrainDate = vm?.formattedTrainDate
                        updateLiveDataRegistration(6, vmFormattedTrainDate)
                        vmFormattedTrainDateGetValue = vmFormattedTrainDate?.getValue()
                    }
            }
            if ((dirtyFlags and 0x500080L) != 0L) {
                    run {
                        val vmConstellationDetail = vm?.constellationDetail
                        updateLiveDataRegistration(7, vmConstellationDetail)
                        // A null vm or a null value also yields true, because "" differs from
                        // null, so mboundView22 is shown unless the value is exactly the empty
                        // string.
                        vmConstellationDetailNotEmpty = "" != vmConstellationDetail?.getValue()
                    }
            }
            if ((dirtyFlags and 0x500100L) != 0L) {
                    run {
                        val vmLunar1 = vm?.lunar1
                        updateLiveDataRegistration(8, vmLunar1)
                        vmLunar1GetValue = vmLunar1?.getValue()
                    }
            }
            if ((dirtyFlags and 0x500200L) != 0L) {
                    run {
                        val vmDayText = vm?.dayText
                        updateLiveDataRegistration(9, vmDayText)
                        vmDayTextGetValue = vmDayText?.getValue()
                    }
            }
            if ((dirtyFlags and 0x500800L) != 0L) {
                    run {
                        val vmMonthDayText = vm?.monthDayText
                        updateLiveDataRegistration(11, vmMonthDayText)
                        vmMonthDayTextGetValue = vmMonthDayText?.getValue()
                    }
            }
            // The mask 0x501400 includes shouldShowTrainInfo's bit 0x400 as well as orderDetail's
            // 0x1000. A change to either re-reads orderDetail, because the visibilities below
            // depend on both.
            if ((dirtyFlags and 0x501400L) != 0L) {
                    run {
                        val vmOrderDetail = vm?.orderDetail
                        updateLiveDataRegistration(12, vmOrderDetail)
                        val vmOrderDetailValue = vmOrderDetail?.getValue()
                        // Station, time and train fields are copied only when orderDetail itself,
                        // the vm or everything changed. A shouldShowTrainInfo-only pass leaves
                        // them null, but the text block further down is also gated on 0x501000, so those
                        // views are not overwritten then.
                        if ((dirtyFlags and 0x501000L) != 0L && vmOrderDetailValue != null) {
                            vmOrderDetailValueToStation = vmOrderDetailValue.toStation
                            vmOrderDetailValueToTime = vmOrderDetailValue.toTime
                            vmOrderDetailValueFromStation = vmOrderDetailValue.fromStation
                            vmOrderDetailValueFromTime = vmOrderDetailValue.fromTime
                            vmOrderDetailValueTrainNo = vmOrderDetailValue.trainNo
                        }
                        // The two flags are always opposites and are set whenever this block runs,
                        // including on a shouldShowTrainInfo-only change.
                        vmOrderDetailValueNotNull = vmOrderDetailValue != null
                        vmOrderDetailValueNull = vmOrderDetailValue == null
                    }
                // 0x40000000 (order present) later enables the shouldShowTrainInfo read and the
                // hidden computation; 0x20000000 marks no order.
                if((dirtyFlags and 0x501400L) != 0L) {
                        if(vmOrderDetailValueNotNull) {
                                dirtyFlags = dirtyFlags or 0x40000000L
                        }
                            else {
                                dirtyFlags = dirtyFlags or 0x20000000L
                        }
                }
                // 0x100000000 is the second bit in the 0x140000000 mask that triggers the
                // shouldShowTrainInfo read; it is set only with an order present.
                if((dirtyFlags and 0x501400L) != 0L) {
                        if(vmOrderDetailValueNotNull) {
                                dirtyFlags = dirtyFlags or 0x100000000L
                        }
                            else {
                                dirtyFlags = dirtyFlags or 0x80000000L
                        }
                }
                // 0x2000000 (order present) is what lets vmShouldShowTrainInfoHidden keep its
                // value; 0x4000000 marks a null order.
                if((dirtyFlags and 0x501400L) != 0L) {
                        if(vmOrderDetailValueNull) {
                                dirtyFlags = dirtyFlags or 0x4000000L
                        }
                            else {
                                dirtyFlags = dirtyFlags or 0x2000000L
                        }
                }
            }
            if ((dirtyFlags and 0x502000L) != 0L) {
                    run {
                        val vmValueOfJavaLangString2 = vm?.valueOf("\u5e78\u8fd0\u989c\u8272")
                        updateLiveDataRegistration(13, vmValueOfJavaLangString2)
                        vmValueOfJavaLangString2GetValue = vmValueOfJavaLangString2?.getValue()
                    }
            }
            if ((dirtyFlags and 0x504000L) != 0L) {
                    run {
                        val vmDaysFromTrainDate = vm?.daysFromTrainDate
                        updateLiveDataRegistration(14, vmDaysFromTrainDate)
                        vmDaysFromTrainDateGetValue = vmDaysFromTrainDate?.getValue()
                    }
            }
            if ((dirtyFlags and 0x508000L) != 0L) {
                    run {
                        val vmLunar2 = vm?.lunar2
                        updateLiveDataRegistration(15, vmLunar2)
                        vmLunar2GetValue = vmLunar2?.getValue()
                        // mboundView4 receives the lunar text followed by " |", while mboundView13
                        // and mboundView20 receive the plain value.
                        vmLunar2GetValueConcat = StringUtils.concat(vmLunar2GetValue, " |")
                    }
            }
            if ((dirtyFlags and 0x510000L) != 0L) {
                    run {
                        val vmJiText = vm?.jiText
                        updateLiveDataRegistration(16, vmJiText)
                        vmJiTextGetValue = vmJiText?.getValue()
                    }
            }
            if ((dirtyFlags and 0x520000L) != 0L) {
                    run {
                        val vmOpenIdDate = vm?.openIdDate
                        updateLiveDataRegistration(17, vmOpenIdDate)
                        // A null openIdDate value unboxes to false, leaving mboundView27 hidden.
                        vmOpenIdDateGetValue = ViewDataBinding.safeUnbox(vmOpenIdDate?.getValue())
                    }
            }
            if ((dirtyFlags and 0x540000L) != 0L) {
                    run {
                        val vmConstellation = vm?.constellation
                        updateLiveDataRegistration(18, vmConstellation)
                        vmConstellationGetValue = vmConstellation?.getValue()
                    }
            }
            if ((dirtyFlags and 0x580000L) != 0L) {
                    run {
                        val vmValueOfJavaLangString3 = vm?.valueOf("\u8d35\u4eba\u661f\u5ea7")
                        updateLiveDataRegistration(19, vmValueOfJavaLangString3)
                        vmValueOfJavaLangString3GetValue = vmValueOfJavaLangString3?.getValue()
                    }
            }
        }
        // Both locals default to false, and only the order-dependent branches below can change
        // them.
        var vmShouldShowTrainInfoGetValue: Boolean = false
        var vmShouldShowTrainInfoHidden: Boolean = false
        // Because both bits in 0x140000000 are set only when an order was found in this pass,
        // field 10's registration is not updated when the order is null, and the value stays
        // false.
        if ((dirtyFlags and 0x140000000L) != 0L) {
                run {
                    val vmShouldShowTrainInfo = vm?.shouldShowTrainInfo
                    updateLiveDataRegistration(10, vmShouldShowTrainInfo)
                    vmShouldShowTrainInfoGetValue = ViewDataBinding.safeUnbox(vmShouldShowTrainInfo?.getValue())
                }
            // 0x40000000 is always set together with 0x100000000, so whenever the flag was read
            // here it is also inverted into the hidden value.
            if ((dirtyFlags and 0x40000000L) != 0L) {
                vmShouldShowTrainInfoHidden = !vmShouldShowTrainInfoGetValue
            }
        }
        if ((dirtyFlags and 0x2000000L) == 0L || !vmOrderDetailValueNotNull) {
            vmShouldShowTrainInfoHidden = false
        }
        // Unless the order block ran and orderDetail was non-null, the train-info flag is forced
        // to false. So mboundView29 can be visible only while an order is present.
        if ((dirtyFlags and 0x501400L) == 0L || !vmOrderDetailValueNotNull) {
            vmShouldShowTrainInfoGetValue = false
        }
        var vmOrderDetailValueNullOrTrainInfoHidden: Boolean = false
        if ((dirtyFlags and 0x501400L) != 0L) {
            // With no order this is always true. With an order it follows
            // vmShouldShowTrainInfoHidden, which the block above forces to false unless derived bit 0x2000000
            // is set and the order is non-null.
            vmOrderDetailValueNullOrTrainInfoHidden = if (vmOrderDetailValueNull) true else vmShouldShowTrainInfoHidden
        }
        // A null page is passed through unchanged to ViewBindingAdapters.setOnClick for both
        // views.
        if ((dirtyFlags and 0x600000L) != 0L) {
            ViewBindingAdapters.setOnClick(this.currentMonth, page)
            ViewBindingAdapters.setOnClick(this.yearDay, page)
        }
        if ((dirtyFlags and 0x501400L) != 0L) {
            // Example: with an order present and shouldShowTrainInfo false, the hidden value is
            // true, so mboundView10 and mboundView17 are shown while mboundView29 and mboundView28
            // are both hidden.
            ViewBindingAdapters.setVisible(this.mboundView10, vmOrderDetailValueNullOrTrainInfoHidden)
            ViewBindingAdapters.setVisible(this.mboundView17, vmOrderDetailValueNullOrTrainInfoHidden)
            // Example: orderDetail null shows mboundView10, mboundView17 and mboundView28 and
            // hides mboundView29. An order with shouldShowTrainInfo true shows mboundView29 and
            // hides mboundView28.
            ViewBindingAdapters.setVisible(this.mboundView29, vmShouldShowTrainInfoGetValue)
        }
        // The same month-day text goes to two views; each later group below likewise fans one
        // value out to every view that shows it.
        if ((dirtyFlags and 0x500800L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, vmMonthDayTextGetValue)
            TextViewBindingAdapter.setText(this.mboundView18, vmMonthDayTextGetValue)
        }
        if ((dirtyFlags and 0x500002L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, vmWeekTextGetValue)
            TextViewBindingAdapter.setText(this.mboundView19, vmWeekTextGetValue)
            TextViewBindingAdapter.setText(this.mboundView6, vmWeekTextGetValue)
        }
        if ((dirtyFlags and 0x508000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, vmLunar2GetValue)
            TextViewBindingAdapter.setText(this.mboundView20, vmLunar2GetValue)
            TextViewBindingAdapter.setText(this.mboundView4, vmLunar2GetValueConcat)
        }
        if ((dirtyFlags and 0x500100L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, vmLunar1GetValue)
            TextViewBindingAdapter.setText(this.mboundView5, vmLunar1GetValue)
        }
        if ((dirtyFlags and 0x500001L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, vmYiTextGetValue)
        }
        if ((dirtyFlags and 0x510000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView16, vmJiTextGetValue)
        }
        if ((dirtyFlags and 0x540000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView21, vmConstellationGetValue)
        }
        if ((dirtyFlags and 0x500080L) != 0L) {
            ViewBindingAdapters.setVisible(this.mboundView22, vmConstellationDetailNotEmpty)
        }
        if ((dirtyFlags and 0x502000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView23, vmValueOfJavaLangString2GetValue)
        }
        if ((dirtyFlags and 0x500008L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView24, vmValueOfJavaLangStringGetValue)
        }
        if ((dirtyFlags and 0x580000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView25, vmValueOfJavaLangString3GetValue)
        }
        if ((dirtyFlags and 0x500020L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView26, vmValueOfJavaLangString1GetValue)
        }
        if ((dirtyFlags and 0x520000L) != 0L) {
            ViewBindingAdapters.setVisible(this.mboundView27, vmOpenIdDateGetValue)
        }
        if ((dirtyFlags and 0x501000L) != 0L) {
            // mboundView28 is visible exactly when there is no order. With a null orderDetail, all
            // the order text views below receive null.
            ViewBindingAdapters.setVisible(this.mboundView28, vmOrderDetailValueNull)
            // trainNo is written to both mboundView30 and mboundView35.
            TextViewBindingAdapter.setText(this.mboundView30, vmOrderDetailValueTrainNo)
            TextViewBindingAdapter.setText(this.mboundView33, vmOrderDetailValueFromTime)
            TextViewBindingAdapter.setText(this.mboundView34, vmOrderDetailValueFromStation)
            TextViewBindingAdapter.setText(this.mboundView35, vmOrderDetailValueTrainNo)
            TextViewBindingAdapter.setText(this.mboundView37, vmOrderDetailValueToTime)
            TextViewBindingAdapter.setText(this.mboundView38, vmOrderDetailValueToStation)
        }
        if ((dirtyFlags and 0x500200L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, vmDayTextGetValue)
        }
        if ((dirtyFlags and 0x500040L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView31, vmFormattedTrainDateGetValue)
        }
        if ((dirtyFlags and 0x504000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView32, vmDaysFromTrainDateGetValue)
        }
        if ((dirtyFlags and 0x500004L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView36, vmFormattedTakeTimeGetValue)
        }
        // Only a full rebind attaches the listener, because mCallback6 is fixed for the binding's
        // lifetime.
        if ((dirtyFlags and 0x400000L) != 0L) {
            ViewBindingAdapters.setOnClick(this.mboundView7, this.mCallback6)
        }
        // isWeak's visibilities were computed as View constants during the read, so they are
        // applied directly rather than through setVisible.
        if ((dirtyFlags and 0x500010L) != 0L) {
            this.mboundView8.setVisibility(mboundView8Visibility)
            this.mboundView9.setVisibility(mboundView9Visibility)
        }
    }
    // Listener Stub Implementations
    public override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        // sourceId is not checked, since mCallback6 is created with id 1. When no page is set, the
        // click does nothing.
        val page = mPage
        if (page != null) {
                run {
                    page.binding.calendarView.closeYearSelectLayout()
                        page.binding.calendarLayout.expand()
                        // postValue delivers false asynchronously; once it arrives, field 4's
                        // observer sets bit 0x10, and the next pass shows mboundView9 and hides
                        // mboundView8.
                        page.viewModel.isWeak.postValue(false)
                }
        }
    }
    /**
     * sViewsWithIds maps view ids to slots 39 to 44, which mapBindings uses to fill those slots;
     * sIncludes is null because no included layouts are mapped.
     */
    companion object {
        private var sIncludes: ViewDataBinding.IncludedLayouts?
        private var sViewsWithIds: SparseIntArray? = SparseIntArray()
        init {
                sIncludes = null
                    // These slot numbers must match the bindings[] indexes cast in the private
                    // constructor, for example calendar_layout to 39 and native_ad_view to 44.
                    sViewsWithIds!!.put(R.id.calendar_layout, 39)
                    sViewsWithIds!!.put(R.id.calendar_view, 40)
                    sViewsWithIds!!.put(R.id.scroll_view, 41)
                    sViewsWithIds!!.put(R.id.rv_luck_star, 42)
                    sViewsWithIds!!.put(R.id.star_view, 43)
                    sViewsWithIds!!.put(R.id.native_ad_view, 44)
        }
    }
}
