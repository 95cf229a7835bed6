/*
 * Shows the refund and change rules. The view model comes from the fragment's own viewModels()
 * store, and the fragment is bound as page so the layout can call back into it.
 */
package com.caldano.hcpgtgpcx.module.train

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.caldano.hcpgtgpcx.databinding.FragmentRefundInstructionsBinding
import dagger.hilt.android.AndroidEntryPoint

/** The refund and change rules of train tickets. */
@AndroidEntryPoint
class RefundInstructionsFragment :
    Hilt_RefundInstructionsFragment<FragmentRefundInstructionsBinding, RefundInstructionsViewModel>() {
    private val viewModelLazy = viewModels<RefundInstructionsViewModel>()

    /**
     * The delegate creates the view model on first access.
     */
    override fun getViewModel(): RefundInstructionsViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
    }
}
