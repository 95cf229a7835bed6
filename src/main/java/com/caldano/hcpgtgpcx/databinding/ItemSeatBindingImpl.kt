/*
 * Binds one Ticket seat option to a rounded card and highlights it when its seat name matches that
 * of the ticket held in a LiveData selection. setItem sets bit 0x2, while setSelectedItem
 * registers the LiveData in observable slot 0 and sets 0x1; later value changes of that LiveData
 * come back through onFieldChange as 0x1 again. executeBindings redraws the card fill, seat name,
 * price and availability text only for item or full changes, and the stroke color, text colors and
 * check image for any change. Both color paths cast the root background to QMUIRoundButtonDrawable
 * and restyle it in place.
 */
package com.caldano.hcpgtgpcx.databinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import bindingadapter.ViewBindingAdapters
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.data.bean.Ticket
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout

class ItemSeatBindingImpl : ItemSeatBinding {

    /**
     * Bits: 0x1 means the selection changed, 0x2 means the item was replaced and 0x4 means a full
     * invalidation; 0x6 gates item-driven work and 0x7 gates selection-driven work.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: QMUIRoundFrameLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)) {
    }
    /**
     * mapBindings fills 6 slots with slot 0 as the root card, and the 1 passed up reserves the
     * single LiveData observer slot.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1
        ) {
        mboundView0 = bindings[0] as QMUIRoundFrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    /**
     * Two ids are accepted, BR.item and BR.selectedItem, and any other id returns false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (BR.item == variableId) {
            setItem(variable as Ticket?)
        }
        else if (BR.selectedItem == variableId) {
            setSelectedItem(variable as LiveData<Ticket>?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(Item: Ticket?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }
    /**
     * Registration comes first, so slot 0 observes the new LiveData, or is cleared when null,
     * before the rebind reads its value.
     */
    override fun setSelectedItem(SelectedItem: LiveData<Ticket>?) {
        updateLiveDataRegistration(0, SelectedItem)

        this.mSelectedItem = SelectedItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.selectedItem)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeSelectedItem(`object` as LiveData<Ticket>?, fieldId)
            }
        }
        return false
    }
    /**
     * The LiveData observer reports field id 0; returning true makes the base class rebind, which
     * then sees 0x1.
     */
    private fun onChangeSelectedItem(SelectedItem: LiveData<Ticket>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Snapshot-and-clear under the lock keeps any bits set by a selection change during this pass
     * for the next one.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var itemSeatNameJavaLangString: String? = null
        var itemSeatNumberItemSeatNameSelectedItemGetValueGetSeatNameViewBindingColorColorPrimaryViewBindingColorBlack: Int = 0
        var itemSeatStrokeColor: String? = null
        var itemSeatNumberBackgroundColor: String? = null
        var itemSeatNumber: Int = 0
        var itemSeatNameSelectedItemGetValueGetSeatName: Boolean = false
        var itemPrice: Double = 0.0
        var itemSeatNumberInt0: Boolean = false
        val item = mItem
        val selectedItem = mSelectedItem
        val selectedItemGetValue: Ticket?

        if ((dirtyFlags and 0x7L) != 0L) {
            if ((dirtyFlags and 0x6L) != 0L) {

                    if (item != null) {
                        // read item.seatNumber
                        itemSeatNumber = item.seatNumber
                        // read item.price
                        itemPrice = item.price
                    }


                // read itemSeatNumber == 0
                itemSeatNumberInt0 = itemSeatNumber == 0
                // A seat count of 0 picks a different card fill from any other count; for example,
                // 0 gives #EDEDED and 3 gives #FFFFFF.
                if ((dirtyFlags and 0x6L) != 0L) {
                    if (itemSeatNumberInt0) {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }


                if (itemSeatNumberInt0) {

                    itemSeatNumberBackgroundColor = "#EDEDED"
                }
                else {

                    itemSeatNumberBackgroundColor = "#FFFFFF"
                }
            }

            // seatName is read for any change because the match test needs it; comparing with
            // Kotlin == makes a null item seat name match a null selection or a selected ticket
            // with a null seat name, and the card is then drawn as selected.
            if (item != null) {
                // read item.seatName
                itemSeatNameJavaLangString = item.seatName
            }

            // read selectedItem.getValue()
            selectedItemGetValue = selectedItem?.value
            // equality of (item.seatName) and (selectedItem.getValue()?.seatName)
            itemSeatNameSelectedItemGetValueGetSeatName = itemSeatNameJavaLangString == selectedItemGetValue?.seatName


                if ((dirtyFlags and 0x7L) != 0L) {
                    if (itemSeatNameSelectedItemGetValueGetSeatName) {
                        dirtyFlags = dirtyFlags or 0x50L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x28L
                    }
                }


                // A match sets text color 0xFF0062FF, which is stroke #0062FF at full alpha; a
                // non-match uses 0xFF000000 text and an #EDEDED stroke.
                if (itemSeatNameSelectedItemGetValueGetSeatName) {

                    itemSeatNumberItemSeatNameSelectedItemGetValueGetSeatNameViewBindingColorColorPrimaryViewBindingColorBlack = 0xFF0062FF.toInt()
                    itemSeatStrokeColor = "#0062FF"
                }
                else {

                    itemSeatNumberItemSeatNameSelectedItemGetValueGetSeatNameViewBindingColorColorPrimaryViewBindingColorBlack = 0xFF000000.toInt()
                    itemSeatStrokeColor = "#EDEDED"
                }
            } else {
                // Reached only when no bit in 0x7 is set, and the text-color block below needs
                // 0x7, so this 0 is never applied.
                itemSeatNumberItemSeatNameSelectedItemGetValueGetSeatNameViewBindingColorColorPrimaryViewBindingColorBlack = 0
            }

        // Inside this branch the fill string is always set, because the same 0x6 test chose it
        // above.
        if ((dirtyFlags and 0x6L) != 0L) {

            if (itemSeatNumberBackgroundColor != null) {
                // The root's background must be a QMUIRoundButtonDrawable or the cast throws; the
                // drawable is recolored in place rather than replaced.
                val background = this.mboundView0.background as QMUIRoundButtonDrawable
                background.setColor(ColorStateList.valueOf(Color.parseColor(itemSeatNumberBackgroundColor)))
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSeatNameJavaLangString)
            // The price goes through PriceText as Double.toString output, so 12.5 is passed as
            // 12.5 and 100 as 100.0.
            this.mboundView3.setText("" + strings.PriceText.format(itemPrice.toString()))
            // A count of 0 gives one fixed label, exactly 21 gives another, and any other count
            // shows the number plus a suffix; for example, 3 gives 3张.
            if (itemSeatNumber != 0) {
                if (itemSeatNumber != 21) {
                    this.mboundView4.setText(("${itemSeatNumber}") + ("张"))
                }
                else {
                    this.mboundView4.setText("有票")
                }
            }
            else {
                this.mboundView4.setText("无票")
            }
        }
        // Runs for any change, so a selection switch restyles the card without touching the texts
        // set above.
        if ((dirtyFlags and 0x7L) != 0L) {

            // The stroke string is set on every pass that reaches here, since the match test runs
            // whenever any bit in 0x7 is set.
            if (itemSeatStrokeColor != null) {
                val background = this.mboundView0.background as QMUIRoundButtonDrawable
                val strokeColors = ColorStateList.valueOf(Color.parseColor(itemSeatStrokeColor))
                // keep the current stroke width, change only its color
                val strokeWidth = background.strokeWidth
                background.setStrokeColors(strokeColors)
                background.setStroke(strokeWidth, strokeColors)
            }
            // All four texts share one color so the whole card switches between match and
            // non-match styling together.
            this.mboundView1.setTextColor(itemSeatNumberItemSeatNameSelectedItemGetValueGetSeatNameViewBindingColorColorPrimaryViewBindingColorBlack)
            this.mboundView2.setTextColor(itemSeatNumberItemSeatNameSelectedItemGetValueGetSeatNameViewBindingColorColorPrimaryViewBindingColorBlack)
            this.mboundView3.setTextColor(itemSeatNumberItemSeatNameSelectedItemGetValueGetSeatNameViewBindingColorColorPrimaryViewBindingColorBlack)
            this.mboundView4.setTextColor(itemSeatNumberItemSeatNameSelectedItemGetValueGetSeatNameViewBindingColorColorPrimaryViewBindingColorBlack)
            // The check image is visible only on the card whose seat name matches the selection.
            ViewBindingAdapters.setVisible(this.mboundView5, itemSeatNameSelectedItemGetValueGetSeatName)
        }
    }
    companion object {

        /**
         * Both are passed to mapBindings as null, so it is given no included layouts and no extra
         * id lookups.
         */
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: android.util.SparseIntArray? = null
    }
}
