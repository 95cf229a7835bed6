/*
 * Holds the passenger list and selection state for choosing passengers: loadPassengers fetches the
 * logged-in user's passengers, maps them, restores earlier selections in select mode and updates
 * the selected count.
 */
package com.caldano.hcpgtgpcx.module.passenger

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.caldano.hcpgtgpcx.data.bean.OpenIdRequest
import com.caldano.hcpgtgpcx.data.bean.Passenger
import com.caldano.hcpgtgpcx.data.net.TnBuyTicketApi
import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel
import com.t009508567.base.util.UserInfoManager
import toast.ToastUtil

class SelectPassengerViewModel(
	private val app: Application,
	private val ticketApi: TnBuyTicketApi
) : MyBaseViewModel(app) {

	val selectMode = MutableLiveData(false)
	val selected = MutableLiveData<List<Passenger>>()

	val list = MutableLiveData<List<Passenger>>()
	/**
	 * passengers and passengerList are aliases of list, so all three names observe the same
	 * LiveData.
	 */
	val passengers: MutableLiveData<List<Passenger>> get() = list
	val passengerList: MutableLiveData<List<Passenger>> get() = list
	val selectedCount = MutableLiveData(0)

	fun loadPassengers() {
		val userInfo = UserInfoManager.userInfo
		val openid = userInfo.value?.openid.orEmpty()
		// With no logged-in openid, a login toast shows and no request is sent.
		if (openid.isEmpty()) {
			ToastUtil.show(app, "请先登录")
			return
		}
		launch { ticketApi.passengerList(OpenIdRequest(openid)) }.apply {
			onSuccess {
				val loaded = it.data.map { item ->
					Passenger(
						item.id,
						item.passengerName,
						item.idCard,
						item.idType,
						1,
						item.mobile
					)
				}
				// Keep the previous selection by matching ID card and name
				if (selectMode.value == true) {
					// Matching is by ID card plus name because the reloaded items are new objects.
					// Selection is only restored while selectMode is true.
					val selectedSet = selected.value.orEmpty()
					loaded.forEach { p ->
						p.selected.set(selectedSet.any { sp ->
							p.idCard == sp.idCard && p.passengerName == sp.passengerName
						})
					}
				}
				list.value = loaded
				// Counted after the selection is restored: for example, three loaded passengers
				// with two matching earlier selections give 2.
				selectedCount.value = list.value?.count { e -> e.selected.get() }
			}
			onError {
				// Errors empty the list but leave selectedCount unchanged.
				list.value = emptyList()
			}
		}
	}


}
