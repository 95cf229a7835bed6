package com.caldano.hcpgtgpcx.util.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * A dialog of one data-bound layout along the bottom of the screen, heightRatio of its height,
 * with rounded top corners. setupListener gets the layout's binding (of type T) and the dialog.
 */
class CommonBottomDialog<T> : DialogFragment() {
    var cornerRadius = 0f

    var dimAmount = 0.5f

    private var heightRatio = 0.5f

    @JvmField
    var cancelable = true

    var cancelOnTouchOutside = true

    @JvmField
    var tag: String? = null

    var layoutResId = 0

    var setupListener: ((Any?, Any?) -> Unit)? = null

    var allowCancel: Boolean
        get() = cancelable
        set(value) {
            cancelable = value
        }

    var allowOutsideCancel: Boolean
        get() = cancelOnTouchOutside
        set(value) {
            cancelOnTouchOutside = value
        }

    var dialogTag: String?
        get() = tag
        set(value) {
            tag = value
        }

    var layoutRes: Int
        get() = layoutResId
        set(value) {
            layoutResId = value
        }

    var listener: ((Any?, Any?) -> Unit)?
        get() = setupListener
        set(value) {
            setupListener = value
        }

    fun setHeightRatio(ratio: Float) {
        heightRatio = ratio
    }

    /** A plain dialog without a title. */
    fun prepare() = setStyle(STYLE_NO_TITLE, 0)

    fun setup() = prepare()

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, tag)

    // Content goes in after the style's window features are requested (setupDialog), not before.
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(requireContext()), layoutResId, null, false)
        dialog.setContentView(binding!!.root)
        isCancelable = cancelable
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        dialog.window?.apply {
            val radius = cornerRadius * context.resources.displayMetrics.density
            setBackgroundDrawable(GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            })
            setGravity(Gravity.BOTTOM)
            setDimAmount(dimAmount)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                (context.resources.displayMetrics.heightPixels * heightRatio).toInt())
        }
        setupListener?.invoke(binding, dialog)
    }
}
