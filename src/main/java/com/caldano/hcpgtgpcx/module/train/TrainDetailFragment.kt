/*
 * Shows one train's seat classes for the chosen day, the added passengers and the booking totals,
 * and pays for an order. onViewCreated hands the arguments to TrainDetailViewModel, binds the seat
 * grid and the passenger list to its LiveData, and titles the page with the chosen tab's label.
 * Seat taps go through ClickActionHandler kind 6, and every seat row shares the same
 * selectedTicket. pay() turns the total into hundredths, runs the pay plugin in the view
 * lifecycle's scope, always hands over to the result page and then finishes the activity.
 */
package com.caldano.hcpgtgpcx.module.train

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.Passenger
import com.caldano.hcpgtgpcx.data.bean.Ticket
import com.caldano.hcpgtgpcx.databinding.FragmentTrainDetailBinding
import com.caldano.hcpgtgpcx.module.city.ClickActionHandler
import com.caldano.hcpgtgpcx.module.order.OrderResultFunction
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.t009508567.base.base.BaseAdapter
import com.t009508567.base.base.ItemClickListener
import com.t009508567.commonbase.plugin.pay.PayPlugin
import com.t009508567.pay.alipay.AliPayPluginImpl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/** A train's seats on the chosen day and its booking: passengers, prices, order and payment. */
@AndroidEntryPoint
class TrainDetailFragment : Hilt_TrainDetailFragment<FragmentTrainDetailBinding, TrainDetailViewModel>() {
    private val viewModelLazy = viewModels<TrainDetailViewModel>()

    /**
     * An empty Optional makes pay() treat the payment as failed, because tradeNo then stays null.
     */
    var aliPayPlugin: Optional<PayPlugin> = Optional.of(AliPayPluginImpl)

    override fun getViewModel(): TrainDetailViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel
        // setArguments returns early once tabs exist, so a recreated view keeps the view model's
        // state.
        vm.setArguments(arguments)
        binding.page = this
        binding.viewModel = vm
        // Three seat classes per row.
        binding.rvSeat.layoutManager = GridLayoutManager(requireContext(), 3)
        val seatAdapter = object : BaseAdapter<Ticket>() {
            override fun getLayoutId() = R.layout.item_seat

            override fun onBindViewHolder(holder: BindingHolder, position: Int) {
                // The lifecycle owner lets each row follow selectedTicket, so every row redraws
                // its selected state when another seat is chosen. It is set before super binds the
                // item.
                holder.binding.lifecycleOwner = viewLifecycleOwner
                holder.binding.setVariable(BR.selectedItem, vm.selectedTicket)
                super.onBindViewHolder(holder, position)
            }
        }.apply { itemClickListener = ClickActionHandler(6, this@TrainDetailFragment) }
        binding.rvSeat.adapter = seatAdapter
        vm.seatList.observe(viewLifecycleOwner) {
            seatAdapter.submitList(it)
            // Shows the empty view for a null or empty list, for example when this train is
            // missing from the reloaded day.
            binding.tvEmpty.isVisible = it.isNullOrEmpty()
        }
        binding.rvAddPassenger.layoutManager = LinearLayoutManager(requireContext())
        val passengerAdapter = object : BaseAdapter<Passenger>() {
            override fun getLayoutId() = R.layout.item_add_passenger

            // Only the delete icon reports clicks.
            override fun clickViewIds() = listOf(R.id.iv_delete)

            // List minus removes the first passenger equal to the item, and setPassengers then
            // recomputes the totals.
            override fun clickListener() = ItemClickListener { _, _, item, _ ->
                vm.setPassengers(vm.passengerList.value.orEmpty() - item as Passenger)
            }
        }
        binding.rvAddPassenger.adapter = passengerAdapter
        vm.passengerList.observe(viewLifecycleOwner) { passengerAdapter.submitList(it) }
        // getOrNull leaves the title empty when the index is outside tabList.
        vm.selectedTabIndex.observe(viewLifecycleOwner) { binding.tvTitle.text = vm.tabList.getOrNull(it)?.label }
    }

    /** Pays the booked order's total; the result page tells whether it was paid. */
    fun pay() {
        // Goes through the double's string form, so 105.5 becomes exactly 10550 and does not
        // suffer binary rounding. A null total pays 0, and toInt drops any fraction beyond two
        // places.
        val amount = BigDecimal((viewModel.mTotalPrice.value ?: 0.0).toString()).multiply(BigDecimal(100)).toInt()
        val loading = QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在支付")
            .create()
        loading.show()
        viewLifecycleOwner.lifecycleScope.launch {
            // Flow errors are printed and swallowed, and firstOrNull yields null for an empty
            // flow, so every failure reaches the result page as unpaid.
            val tradeNo = aliPayPlugin.getOrNull()?.pay(requireActivity(), "火车票", amount)
                ?.catch { it.printStackTrace() }
                ?.firstOrNull()
            // Dismissed on every path, because the failures above end as null and do not throw.
            loading.dismiss()
            // The result page opens with the outcome, in place of this page.
            OrderResultFunction(6, this@TrainDetailFragment, viewModel.train.value)(tradeNo != null)
            requireActivity().finish()
        }
    }
}
