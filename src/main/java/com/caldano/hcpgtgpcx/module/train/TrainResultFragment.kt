/*
 * Shows whether the booked train was paid. It binds this fragment as page together with
 * TrainResultViewModel, whose values come from the fragment's arguments through SavedStateHandle.
 */
package com.caldano.hcpgtgpcx.module.train

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.caldano.hcpgtgpcx.databinding.FragmentTrainResultBinding
import dagger.hilt.android.AndroidEntryPoint

/** Whether the booked train was paid; "back" opens the order list. */
@AndroidEntryPoint
class TrainResultFragment : Hilt_TrainResultFragment<FragmentTrainResultBinding, TrainResultViewModel>() {
    private val viewModelLazy = viewModels<TrainResultViewModel>()

    override fun getViewModel(): TrainResultViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
    }
}
