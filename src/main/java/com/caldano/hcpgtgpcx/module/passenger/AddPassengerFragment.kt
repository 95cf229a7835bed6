/*
 * Wires the view model to this fragment's view. The arguments and a back reference go in when the
 * view is created, and the reference is cleared when the view is destroyed.
 */
package com.caldano.hcpgtgpcx.module.passenger

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.caldano.hcpgtgpcx.databinding.FragmentAddPassengerBinding
import dagger.hilt.android.AndroidEntryPoint

/** Adds a passenger, or shows a saved one with delete (openPassengerEdit's extras). */
@AndroidEntryPoint
class AddPassengerFragment : Hilt_AddPassengerFragment<FragmentAddPassengerBinding, AddPassengerViewModel>() {
	private val viewModelLazy = viewModels<AddPassengerViewModel>()

	override fun getViewModel(): AddPassengerViewModel = viewModelLazy.value

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel.fragment = this
		viewModel.setArguments(arguments)
		binding.page = this
		binding.viewModel = viewModel
	}

	override fun onDestroyView() {
		// Cleared before super, so the view model, which outlives the view, keeps no fragment
		// whose view is gone.
		viewModel.fragment = null
		super.onDestroyView()
	}
}
