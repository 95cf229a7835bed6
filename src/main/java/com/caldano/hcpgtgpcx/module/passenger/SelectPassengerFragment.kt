/*
 * Shows the user's passengers in a list bound to SelectPassengerViewModel, whose list, selectMode
 * and selected values carry the screen's state. onViewCreated seeds the mode and the earlier
 * selection from the arguments, wires the adapter and the empty view to list, registers with
 * EventBus and loads the passengers, and onDestroyView unregisters. An added or changed passenger
 * triggers reload, which saves the checked rows into selected before loading again.
 */
package com.caldano.hcpgtgpcx.module.passenger

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.Passenger
import com.caldano.hcpgtgpcx.databinding.FragmentSelectPassengerBinding
import com.caldano.hcpgtgpcx.module.city.ClickActionHandler
import com.t009508567.base.base.BaseAdapter
import dagger.hilt.android.AndroidEntryPoint
import event.PassengerAddedEvent
import event.PassengerChangeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The user's passengers. Opened to pick (SELECT_FLAG, with the current SELECTED_PASSENGER) the rows
 * can be checked, up to five, and confirmed; the list reloads after each add or delete.
 */
@AndroidEntryPoint
class SelectPassengerFragment : Hilt_SelectPassengerFragment<FragmentSelectPassengerBinding, SelectPassengerViewModel>() {
	private val viewModelLazy = viewModels<SelectPassengerViewModel>()

	override fun getViewModel(): SelectPassengerViewModel = viewModelLazy.value

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val vm = viewModel
		// Arguments are copied only while list has no value, so a view rebuilt over a view model
		// that has already loaded keeps its own mode and selection.
		if (vm.list.value == null) {
			// A missing bundle or key yields false, so the list opens in plain mode.
			vm.selectMode.value = arguments?.getBoolean("SELECT_FLAG") == true
			vm.selected.value = arguments?.getParcelableArrayList<Passenger>("SELECTED_PASSENGER")
		}
		binding.page = this
		binding.viewModel = vm
		binding.rvPassenger.layoutManager = LinearLayoutManager(requireContext())
		val adapter = object : BaseAdapter<Passenger>() {
			override fun getLayoutId() = R.layout.item_select_passenger

			override fun clickViewIds() = listOf(R.id.iv_edit)

			override fun clickListener() = ClickActionHandler(4, this@SelectPassengerFragment)

			override fun onBindViewHolder(holder: BindingHolder, position: Int) {
				// showSelect is set on every bind, so each row follows selectMode as it stands
				// when that row is bound.
				holder.binding.setVariable(BR.showSelect, vm.selectMode.value == true)
				super.onBindViewHolder(holder, position)
			}
		}.apply { itemClickListener = ClickActionHandler(4, this@SelectPassengerFragment) }
		binding.rvPassenger.adapter = adapter
		vm.list.observe(viewLifecycleOwner) {
			adapter.submitList(it)
			// Both a null list and an empty one show tvEmpty.
			binding.tvEmpty.isVisible = it.isNullOrEmpty()
		}
		// This pairs with the unregister in onDestroyView, so each view registers once and events
		// stop when the view goes.
		EventBus.getDefault().register(this)
		vm.loadPassengers()
	}

	override fun onDestroyView() {
		EventBus.getDefault().unregister(this)
		super.onDestroyView()
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onPassengerAdded(event: PassengerAddedEvent) = reload()

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onPassengerChanged(event: PassengerChangeEvent) = reload()

	/** Reloads the list; the rows checked so far stay checked. */
	private fun reload() {
		// Example: if three rows are shown and two are checked, selected becomes those two before
		// loadPassengers runs; if there is no list yet, selected stays as it was.
		viewModel.list.value?.let { list -> viewModel.selected.value = list.filter { it.selected.get() } }
		viewModel.loadPassengers()
	}
}
