/*
 * Binds a RepeatBean to a selectable row whose background, text color and image visibility follow
 * the bean's isSelect ObservableField. setItem sets bit 0x2 and invalidateAll sets 0x4;
 * executeBindings reads the bean and registers its isSelect field in observable slot 0. From then
 * on a change to that field arrives through onFieldChange, sets bit 0x1 and causes another pass.
 * The repeatType text is redrawn only for item or full changes, the selection styling for any
 * change, and the rounded outline only on a full invalidation.
 */
package com.caldano.hcpgtgpcx.databinding

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.adapters.Converters
import bindingadapter.RoundOutlineProvider
import bindingadapter.ViewBindingAdapters
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.data.bean.RepeatBean
import com.t009508567.base.R

class ItemRepeatBindingImpl : ItemRepeatBinding {

    /**
     * Bits: 0x1 means isSelect changed, 0x2 means the item was replaced and 0x4 means a full
     * invalidation, so mask 0x7 means any change.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView2: TextView
    private val mboundView3: ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)) {
    }
    /**
     * The 1 passed up reserves one observable slot, which updateRegistration(0, ...) later fills
     * with the current bean's isSelect field.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1
        ) {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as ImageView
        mboundView3.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Sets only 0x4, which still satisfies every mask tested in executeBindings, so every view is
     * redrawn.
     */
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
     * Only BR.item is accepted and other ids return false; a value of another type makes the cast
     * throw.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (BR.item == variableId) {
            setItem(variable as RepeatBean?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * ORs in 0x2 so other pending bits survive; the new bean's isSelect is not watched until
     * executeBindings re-registers slot 0.
     */
    override fun setItem(Item: RepeatBean?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    /**
     * Slot 0 holds the isSelect field registered in executeBindings, and any other slot is
     * ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeItemIsSelect(`object` as ObservableField<Boolean?>?, fieldId)
            }
        }
        return false
    }
    /**
     * An ObservableField reports field id 0 when set() is called; returning true makes the base
     * class schedule a rebind, which then sees 0x1.
     */
    private fun onChangeItemIsSelect(ItemIsSelect: ObservableField<Boolean?>?, fieldId: Int): Boolean {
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
     * The bits are read and cleared under the lock because setItem and field callbacks can set
     * them from outside this pass.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var itemRepeatType: String? = null
        var itemIsSelectGetViewBindingColorColorPrimaryViewBindingColorBlack: Int = 0
        val item = mItem
        val itemIsSelectPtr: ObservableField<Boolean>?
        val viewBindingColorColorPrimaryViewBindingColorBlack: Int
        var safeUnboxItemIsSelectGet = false
        var itemIsSelectPtrGetItemIsSelectGetColorTransparentItemIsSelectPtrGetViewBindingColorColorPrimaryViewBindingColorBlackViewBindingColorBlack: Int = 0
        var itemIsSelectGet: Boolean? = null

        if ((dirtyFlags and 0x7L) != 0L) {
            // repeatType is read only for item or full changes; a bare isSelect toggle keeps the
            // current text and skips the setText at the end.
            if ((dirtyFlags and 0x6L) != 0L) {

                    if (item != null) {
                        // read item.repeatType
                        itemRepeatType = item.repeatType
                    }
            }
            // isSelect is read on every pass so that the slot 0 registration always follows the
            // current bean.
            if (item != null) {



                    // read item.isSelect
                    itemIsSelectPtr = item.isSelect
            } else {
                itemIsSelectPtr = null

                }
            // Points slot 0 at the new field, or clears it when null, which drops the listener on
            // the previous bean's field.
            updateRegistration(0, itemIsSelectPtr)


                // A null field and a null value both unbox to false, so a missing selection is
                // drawn as unselected.
                if (itemIsSelectPtr != null) {
                    // read item.isSelect.get()
                    itemIsSelectGet = itemIsSelectPtr.get()
                    // read item.isSelect.get(), null counts as false
                    safeUnboxItemIsSelectGet = safeUnbox(itemIsSelectGet)
                } else {
                    // read null
                    itemIsSelectGet = null
                    // read null as false
                    safeUnboxItemIsSelectGet = safeUnbox(itemIsSelectGet)
                }
                if ((dirtyFlags and 0x7L) != 0L) {
                    if (safeUnboxItemIsSelectGet) {
                        dirtyFlags = dirtyFlags or 0x50L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x28L
                    }
                }


                if (safeUnboxItemIsSelectGet) {

                    itemIsSelectPtrGetItemIsSelectGetColorTransparentItemIsSelectPtrGetViewBindingColorColorPrimaryViewBindingColorBlackViewBindingColorBlack = Color.parseColor("#0FFF3B2F")
                }
                else {

                    itemIsSelectPtrGetItemIsSelectGetColorTransparentItemIsSelectPtrGetViewBindingColorColorPrimaryViewBindingColorBlackViewBindingColorBlack = Color.parseColor("#FFF3F5F7")
                }


                // When selected the text color is color_primary from the base module's R,
                // otherwise black from the app's R; mboundView2 supplies the context used to
                // resolve it.
                if (safeUnboxItemIsSelectGet) {

                    viewBindingColorColorPrimaryViewBindingColorBlack = getColorFromResource(mboundView2, R.color.color_primary)
                }
                else {

                    viewBindingColorColorPrimaryViewBindingColorBlack = getColorFromResource(mboundView2, com.caldano.hcpgtgpcx.R.color.black)
                }
                itemIsSelectGetViewBindingColorColorPrimaryViewBindingColorBlack = viewBindingColorColorPrimaryViewBindingColorBlack

            }

        // The outline does not depend on the bean, so it is set only on a full invalidation.
        if ((dirtyFlags and 0x4L) != 0L) {
            // clip the item to rounded corners
            this.mboundView1.outlineProvider = RoundOutlineProvider(9f, 0)
            this.mboundView1.clipToOutline = true
        }
        // Runs for any change, including a bare isSelect toggle, and the background, text color
        // and image visibility all follow the same boolean.
        if ((dirtyFlags and 0x7L) != 0L) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(itemIsSelectPtrGetItemIsSelectGetColorTransparentItemIsSelectPtrGetViewBindingColorColorPrimaryViewBindingColorBlackViewBindingColorBlack))
            this.mboundView2.setTextColor(itemIsSelectGetViewBindingColorColorPrimaryViewBindingColorBlack)
            ViewBindingAdapters.setVisible(this.mboundView3, safeUnboxItemIsSelectGet)
        }
        // Only item or full changes rewrite the text; a null item writes a null text.
        if ((dirtyFlags and 0x6L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemRepeatType)
        }
    }
    companion object {

        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: android.util.SparseIntArray? = null
    }
}
