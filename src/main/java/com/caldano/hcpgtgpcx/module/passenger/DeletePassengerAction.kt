/*
 * Suspend lambda that deletes the view model's current passenger.
 */
package com.caldano.hcpgtgpcx.module.passenger

import com.caldano.hcpgtgpcx.data.bean.IdRequest
import com.t009508567.base.data.bean.BaseBean
import kotlin.coroutines.Continuation

class DeletePassengerAction(private val viewModel: AddPassengerViewModel, continuation: Continuation<*>?) :
	suspend () -> BaseBean<*>? {
	override suspend fun invoke(): BaseBean<*>? {
		// No passenger or no id yields null and no request is sent; DeleteResultHandler then shows
		// its failure toast.
		val id = viewModel.passenger.value?.id ?: return null
		return viewModel.ticketApi.passengerDelete(IdRequest(id.toInt()))
	}
}
