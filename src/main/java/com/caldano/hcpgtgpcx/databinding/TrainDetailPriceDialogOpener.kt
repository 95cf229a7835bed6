/*
 * Shows the price detail in a Dialog bound to the fragment's view model and keeps priceDetailShown
 * matched to whether the dialog is open. Every dismissal, whether by the close button, a touch
 * outside or cancel, sets the flag to false.
 */
package com.caldano.hcpgtgpcx.databinding

import android.app.Dialog
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.home.DialogDismissListener
import com.caldano.hcpgtgpcx.module.train.TrainDetailFragment

class TrainDetailPriceDialogOpener : () -> Any? {
    lateinit var fragment: TrainDetailFragment

    override fun invoke(): Any? {
        val shown = fragment.viewModel.priceDetailShown
        // Each open sets priceDetailShown (false until then) to true; the dismissal sets it back.
        shown.value = !fragment.viewModel.priceDetailShown.value!!
        val binding = DialogDetailBinding.inflate(fragment.layoutInflater).apply {
            this.viewModel = fragment.viewModel
            // With the fragment as lifecycle owner, the bound layout can observe the view model's
            // LiveData.
            lifecycleOwner = fragment
        }
        val dialog = Dialog(fragment.requireContext(), R.style.CustomDialogTheme).apply {
            setContentView(binding.root)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // The width is 80% of the screen width, so 1080 px gives 864; the height wraps the
            // content.
            window?.setLayout((fragment.resources.displayMetrics.widthPixels * 0.8).toInt(), android.widget.LinearLayout.LayoutParams.WRAP_CONTENT)
            setCanceledOnTouchOutside(true)
            setOnDismissListener { shown.value = false }
        }
        binding.tvClose.setOnClickListener(DialogDismissListener(dialog, 8))
        dialog.show()
        return null
    }
}
