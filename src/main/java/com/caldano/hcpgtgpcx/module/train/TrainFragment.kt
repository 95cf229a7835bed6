/*
 * Lists the trains between two stations, with one tab per bookable date. onViewCreated hands the
 * arguments to TrainViewModel and binds the list adapter. It then adds the tabs unselected and
 * attaches the tab listener before selecting the stored tab, so that selection triggers the first
 * load. Train taps go through ClickActionHandler kind 7, and list updates through
 * ListChangeObserver kind 3.
 */
package com.caldano.hcpgtgpcx.module.train

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.Train
import com.caldano.hcpgtgpcx.databinding.FragmentTrainBinding
import com.caldano.hcpgtgpcx.module.city.ClickActionHandler
import com.caldano.hcpgtgpcx.module.city.ListChangeObserver
import com.google.android.material.tabs.TabLayout
import com.t009508567.base.base.BaseAdapter
import dagger.hilt.android.AndroidEntryPoint

/** The day's trains between two stations, with a tab for each bookable date. */
@AndroidEntryPoint
class TrainFragment : Hilt_TrainFragment<FragmentTrainBinding, TrainViewModel>() {
    private val viewModelLazy = viewModels<TrainViewModel>()

    override fun getViewModel(): TrainViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel
        vm.setArguments(arguments)
        binding.page = this
        binding.viewModel = vm
        binding.rvTrain.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTrain.adapter = object : BaseAdapter<Train>() {
            override fun getLayoutId() = R.layout.item_train
        }.apply { itemClickListener = ClickActionHandler(7, this@TrainFragment) }
        vm.trainList.observe(viewLifecycleOwner, ListChangeObserver(this, 3))
        val tabs = binding.tabLayout
        // false adds each tab unselected, so no load starts before the listener is attached.
        vm.tabList.forEach { tabs.addTab(tabs.newTab().setText(it.label), false) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Stored on the view model, so a recreated view selects the same tab again below.
                vm.selectedIndex = tab.position
                vm.loadTrains()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Runs after the listener is added, so the selection fires onTabSelected and the first
        // load. An index outside the tabs leaves nothing selected and nothing loaded.
        tabs.getTabAt(vm.selectedIndex)?.select()
    }
}
