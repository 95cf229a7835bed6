/*
 * Shows one data-bound layout in a plain Dialog with a transparent window background. Callers set
 * config, and onCreateDialog runs it, then inflates the layout and applies the dim and cancel
 * settings. Last, it hands the binding and the dialog to action. Several properties are aliases:
 * layoutId for layoutRes, and bindAction and callback for action, so setting any one of them
 * replaces the same value.
 */
package com.caldano.hcpgtgpcx.util.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * A centred dialog of one data-bound layout. config runs when the dialog is made: it names the
 * layout (layoutRes), applies it (applyLayout, also setup or show) and sets action, which then
 * gets the layout's binding and the dialog.
 */
class CommonBindDialog : DialogFragment() {
    var config: ((CommonBindDialog) -> Any?)? = null

    var layoutRes = 0

    var layoutId: Int
        get() = layoutRes
        set(value) {
            layoutRes = value
        }

    var dimAmount = 0.5f

    @JvmField
    var cancelable = true

    var cancelOnTouchOutside = true

    var action: Function2<*, *, *>? = null

    var bindAction: Function2<*, *, *>?
        get() = action
        set(value) {
            action = value
        }

    var callback: Function2<*, *, *>?
        get() = action
        set(value) {
            action = value
        }

    var binding: ViewDataBinding? = null
        private set

    /** Inflates layoutRes unless it is already the current layout. */
    fun applyLayout() {
        // Inflation needs the fragment's context, so this works only once the fragment is
        // attached, as when config calls it from onCreateDialog. boundLayout lets a changed
        // layoutRes inflate again.
        if (binding == null || boundLayout != layoutRes) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), layoutRes, null, false)
            boundLayout = layoutRes
        }
    }

    private var boundLayout = 0

    fun setup() = applyLayout()

    /**
     * Only inflates; displaying the dialog takes showOn or show(activity).
     */
    fun show() = applyLayout()

    fun showOn(activity: FragmentActivity) = show(activity.supportFragmentManager, null)

    fun show(activity: FragmentActivity) = showOn(activity)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        // config runs before applyLayout so it can set layoutRes and action. action itself runs
        // last, after the window settings, and must accept the binding and the Dialog.
        config?.invoke(this)
        applyLayout()
        dialog.setContentView(binding!!.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(dimAmount)
        isCancelable = cancelable
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        (action as Function2<Any?, Any?, Any?>?)?.invoke(binding, dialog)
        return dialog
    }
}
