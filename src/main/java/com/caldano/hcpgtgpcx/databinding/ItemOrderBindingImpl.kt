/*
 * Binds one Order to a list row: the views are looked up once by mapBindings, then executeBindings
 * pushes the order's fields into them whenever dirty bits say something changed. setItem stores
 * the order and ORs in bit 0x1, invalidateAll resets the bits to 0x2, and both request a rebind;
 * executeBindings then takes and clears the bits under a lock and redraws. The route text,
 * refund-button visibility, status text and status color all come from the item, while three fixed
 * labels are written only on a full invalidation. The companion's statusText turns a status code
 * into its display label.
 */
package com.caldano.hcpgtgpcx.databinding

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import bindingadapter.ViewBindingAdapters
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.data.bean.Order
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class ItemOrderBindingImpl : ItemOrderBinding {

    /**
     * Pending-change bits: 0x1 means the item was replaced and 0x2 means a full invalidation;
     * starting at -1 marks everything dirty until the constructor's invalidateAll overwrites it.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout
    private val mboundView1: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: TextView

    /**
     * mapBindings walks the root layout and fills a 10-slot array, which the private constructor
     * then reads by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)) {
    }
    /**
     * Slots 9 and 2 go to the superclass as btnRefund and tvStatus, and slots 0, 1 and 3 to 8
     * become private fields; each view's tag is cleared after capture, then invalidateAll
     * schedules the first full bind.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
        , bindings[9] as QMUIRoundButton
        , bindings[2] as TextView
        ) {
        this.btnRefund.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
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
        this.tvStatus.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Replaces rather than ORs the bits, so afterwards only 0x2 is set; executeBindings still
     * redraws everything because its item mask 0x3 also covers 0x2.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * True from a setItem or invalidateAll until the next executeBindings clears the bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    /**
     * Only BR.item is accepted and any other id returns false; a non-Order value for BR.item makes
     * the cast throw ClassCastException.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (BR.item == variableId) {
            setItem(variable as Order?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * ORs in 0x1 so a pending full invalidation survives, then notifies BR.item observers and
     * schedules a rebind; null is accepted and renders the defaults.
     */
    override fun setItem(Item: Order?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    /**
     * The superclass was given 0 observable slots, so no field change ever reaches here or
     * triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Copies and zeroes the bits in one locked step, so a setItem arriving during this pass sets
     * fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var itemTrainNoJavaLangStringItemFromStationJavaLangStringItemToStation: String? = null
        var itemThirdOrderCodeJavaLangString: String? = null
        // Defaults used when item is null: status 0 fails the > 50 test and falls to the else
        // branch of the color choice.
        var itemOrderStatus = 0
        var itemFromStation: String? = null
        var itemToStation: String? = null
        var itemCreateTime: String? = null
        var itemTrainNo: String? = null
        var itemTravelDate: String? = null
        val item = mItem
        var ItemOrderStatusGt50: Boolean = false

        // Kotlin's String?.plus writes a null field as the text null, so trainNo G12, fromStation
        // A and toStation B give G12 A-B, while a null item gives null null-null.
        if ((dirtyFlags and 0x3L) != 0L) {



                if (item != null) {
                    // read item.trainNo
                    itemTrainNo = item.trainNo
                    // read item.thirdOrderCode
                    itemThirdOrderCodeJavaLangString = item.thirdOrderCode
                    // read item.createTime
                    itemCreateTime = item.createTime
                    // read item.travelDate
                    itemTravelDate = item.travelDate
                    // read item.fromStation
                    itemFromStation = item.fromStation
                    // read item.orderStatus
                    itemOrderStatus = item.orderStatus
                    // read item.toStation
                    itemToStation = item.toStation
                }


                // read item.orderStatus > 50
                ItemOrderStatusGt50 = itemOrderStatus > 50
            // read ((((item.trainNo) + (" ")) + (item.fromStation)) + ("-")) + (item.toStation)
            itemTrainNoJavaLangStringItemFromStationJavaLangStringItemToStation = ((((itemTrainNo) + (" ")) + (itemFromStation)) + ("-")
                    ) + (itemToStation)
        }
        if ((dirtyFlags and 0x3L) != 0L) {

            // The refund button shows only for statuses above 50, so 60, 70 and 90 show it while
            // 50 itself does not.
            ViewBindingAdapters.setVisible(this.btnRefund, ItemOrderStatusGt50)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTrainNoJavaLangStringItemFromStationJavaLangStringItemToStation)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemThirdOrderCodeJavaLangString)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemTravelDate)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemCreateTime)

            // The when below only picks the text color; codes 20 and 40 share one color, 60 and 70
            // share another, and 10 shares the fallback color with every unlisted code.
            this.tvStatus.setText(statusText(itemOrderStatus))

            when (itemOrderStatus) {
                10 -> {
                    tvStatus.setTextColor(Color.parseColor("#999999"))

                }
                20 -> {
                    tvStatus.setTextColor(Color.parseColor("#42AE39"))

                }
                30 -> {
                    tvStatus.setTextColor(Color.parseColor("#FB7A0A"))

                }
                40 -> {
                    tvStatus.setTextColor(Color.parseColor("#42AE39"))
                }
                50 -> {

                    tvStatus.setTextColor(Color.parseColor("#0A79FB"))
                }
                60 -> {

                    tvStatus.setTextColor(Color.parseColor("#F21A1A"))
                }
                70 -> {

                    tvStatus.setTextColor(Color.parseColor("#F21A1A"))
                }
                else -> {

                    tvStatus.setTextColor(Color.parseColor("#999999"))

                }

            }
        }
        // These labels do not depend on the item, so they are written only when invalidateAll set
        // 0x2, normally once after construction.
        if ((dirtyFlags and 0x2L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, "订单号：")
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, "发车时间：")
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, "下单时间：")
        }
    }
    companion object {
        // The text of an order's status code, a ticket's too (ItemTicketPassengerBindingImpl).
        // Unlisted codes, including the 0 from a null item, show the raw number.
        fun statusText(itemOrderStatus: Int): String = when (itemOrderStatus) {
            10 -> "创建订单"
            20 -> "占座中"
            30 -> "待支付"
            40 -> "出票中"
            50 -> "已出票"
            60 -> "占座失败"
            70 -> "出票失败"
            90->"取消"
            else -> "${itemOrderStatus}"
        }

        /**
         * Both are passed to mapBindings as null, so it is given no included layouts and no extra
         * id lookups.
         */
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: android.util.SparseIntArray? = null
    }
}
