/*
 * Wraps one passenger-add request as a suspend lambda that, when invoked, sends the given openid,
 * name and ID card through the view model's ticket API.
 */
package com.caldano.hcpgtgpcx.module.passenger

import com.caldano.hcpgtgpcx.data.bean.AddPassengerRequest
import com.t009508567.base.data.bean.BaseBean
import kotlin.coroutines.Continuation

class AddPassengerAction(
	private val viewModel: AddPassengerViewModel,
	private val openid: String,
	private val name: String,
	private val idCard: String,
	continuation: Continuation<*>?
) : suspend () -> BaseBean<*> {
	override suspend fun invoke(): BaseBean<*> {
		return viewModel.ticketApi.passengerAdd(AddPassengerRequest(openid, name, idCard))
	}
}
