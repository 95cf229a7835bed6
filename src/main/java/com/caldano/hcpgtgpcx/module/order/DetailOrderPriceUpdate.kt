/*
 * Turns a change of a mediator source into a price refresh. Every call first runs
 * DetailOrderViewModel.updateMediator. With branch 0 it then reads the order detail and rewrites
 * ticketPrice, serviceFee and totalPrice from its passengers. Any other branch only does the
 * mediator update.
 */
package com.caldano.hcpgtgpcx.module.order

import androidx.lifecycle.MediatorLiveData
import com.caldano.hcpgtgpcx.data.bean.TicketPassenger
import com.caldano.hcpgtgpcx.module.train.TrainDetailViewModel.Companion.SERVICE_FEE

/** Refreshes the mediator and recomputes ticket, service fee and total prices. */
internal class DetailOrderPriceUpdate(
    private val viewModel: DetailOrderViewModel,
    private val liveData: MediatorLiveData<*>,
    private val branch: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                DetailOrderViewModel.updateMediator(viewModel, liveData)
                val detail = viewModel.orderDetail.value
                // With no detail yet, the three prices keep whatever values they held before.
                if (detail != null) {
                    // A null passenger list is treated as empty, so all three prices are set to
                    // 0.0.
                    val passengers: List<TicketPassenger> = detail.passengersList ?: emptyList()
                    var serviceFee = 0.0
                    if (passengers.isEmpty()) {
                        viewModel.totalPrice.value = 0.0
                        viewModel.ticketPrice.value = 0.0
                        viewModel.serviceFee.value = 0.0
                    } else {
                        var ticketSum = 0.0
                        for (passenger in passengers) {
                            ticketSum += passenger.ticketSalePrice
                        }
                        // 5.0 service fee per passenger unless the fee is waived
                        if (viewModel.serviceFeeWaived.value != true) {
                            // A null waiver flag counts as not waived. For example, passengers
                            // priced 100 and 150 give ticketSum 250, serviceFee SERVICE_FEE × 2
                            // and a total of 250 plus that fee.
                            serviceFee = SERVICE_FEE * passengers.size
                        }
                        viewModel.totalPrice.value = ticketSum + serviceFee
                        viewModel.ticketPrice.value = ticketSum
                        viewModel.serviceFee.value = serviceFee
                    }
                }
            }
            else -> DetailOrderViewModel.updateMediator(viewModel, liveData)
        }
    }
}
