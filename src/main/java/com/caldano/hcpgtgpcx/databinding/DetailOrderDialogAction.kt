/*
 * Shows a dialog whose layout is data-bound to the fragment's view model, and hides the fragment's
 * bottom bar and tvDishonoured while the dialog is open. The close button and cancelling both go
 * through MultiActionClickListener with type 0, so both close paths run the same handler.
 */
package com.caldano.hcpgtgpcx.databinding

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.order.DetailOrderFragment
import com.caldano.hcpgtgpcx.module.order.MultiActionClickListener

class DetailOrderDialogAction: Function0<Unit> {

    lateinit var fragment: DetailOrderFragment

    override fun invoke(): Unit {
        // Setting lifecycleOwner lets LiveData-backed expressions in the dialog layout update
        // while the fragment is alive.
        val binding = DialogDetailOrderBinding.inflate(fragment.layoutInflater).also {
            with(it) {
                viewModel = fragment.getViewModel()
                lifecycleOwner = fragment
            }
        }
        val dialog = Dialog(fragment.requireContext(),R.style.CustomDialogTheme).also {
            it.setContentView(binding.root)
            // 设置窗口属性
            val window = it.window
            window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                // 设置窗口大小
                val widthMultiplier = 0.8
                val screenWidth = fragment.resources.displayMetrics.widthPixels
                // The width is 80% of the screen, so a 1080 px display gives 864 px, and the
                // height wraps the content.
                val width = (screenWidth * widthMultiplier).toInt()
                setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            //点击外部可关闭对话框
            it.setCanceledOnTouchOutside(true)
            // 设置点击监听
            binding.tvClose.setOnClickListener(MultiActionClickListener(0, it,fragment))
            // Cancelling passes a null view to onClick, so that handler must accept null.
            it.setOnCancelListener { dialog -> MultiActionClickListener(0, dialog, fragment).onClick(null) }
        }
        // Once shown, the order bottom bar and tvDishonoured are hidden; closing or cancelling the
        // dialog restores them (MultiActionClickListener type 0).
        dialog.show()
        fragment.getBinding().llOrderBottom.visibility = View.GONE
        fragment.getBinding().tvDishonoured.visibility = View.GONE
    }
}
