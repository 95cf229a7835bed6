/*
 * Holds the form's state in LiveData. setArguments reads the screen's extras, and
 * setCurrentPassenger copies a passenger into the name and ID fields. The aliases point at the
 * same few LiveData objects, so a write under one name is seen under every other.
 */
package com.caldano.hcpgtgpcx.module.passenger

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.caldano.hcpgtgpcx.data.bean.Passenger
import com.caldano.hcpgtgpcx.data.net.TnBuyTicketApi
import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel

/**
 * The add/edit passenger form. The name and ID fields and the reminder line are each read under
 * more than one name by the form's classes; the reminder* LiveData are the real ones.
 */
class AddPassengerViewModel(val app: Application, val ticketApi: TnBuyTicketApi) : MyBaseViewModel(app) {
	/**
	 * Java and binding code call this getter as application() rather than getApplication().
	 */
	@get:JvmName("application")
	val application: Application get() = app

	/** Set while the fragment's view exists: the result handlers finish its activity. */
	var fragment: AddPassengerFragment? = null

	/** True for an existing passenger: shown read-only, with delete. */
	val editFlag = MutableLiveData<Boolean?>(false)
	val passenger = MutableLiveData<Passenger?>()
	/** The user's saved passengers, for the duplicate check. */
	val passengers = MutableLiveData<List<Passenger>>(emptyList())
	val submitting = MutableLiveData(false)

	/**
	 * A public field with no getter; nameData and passengerName both return this same object.
	 */
	@JvmField
	val nameText = MutableLiveData<String?>()
	val nameData: MutableLiveData<String?> get() = nameText
	val passengerName: MutableLiveData<String?> get() = nameText

	@JvmField
	val idCardText = MutableLiveData<String?>()
	val idData: MutableLiveData<String?> get() = idCardText
	val idCard: MutableLiveData<String?> get() = idCardText

	val reminderText = MutableLiveData<String?>()
	val reminderColor = MutableLiveData<String?>()
	val reminderDrawableResId = MutableLiveData<Int?>()
	val reminderVisible = MutableLiveData<Boolean?>(false)
	val hintText: MutableLiveData<String?> get() = reminderText
	val hintColor: MutableLiveData<String?> get() = reminderColor
	val hintIcon: MutableLiveData<Int?> get() = reminderDrawableResId
	val showHint: MutableLiveData<Boolean?> get() = reminderVisible
	val message: MutableLiveData<String?> get() = reminderText
	val messageColor: MutableLiveData<String?> get() = reminderColor
	val messageIcon: MutableLiveData<Int?> get() = reminderDrawableResId
	val success = MutableLiveData(false)

	/** Takes the extras of openPassengerEdit: EDIT_FLAG, PASSENGER, PASSENGERS. */
	fun setArguments(arguments: Bundle?) {
		// Once a passenger is set, later calls return at once, so a recreated view keeps the
		// user's edits. With no passenger set, each call only sets editFlag and passengers again.
		if (passenger.value != null || arguments == null) return
		// A missing key reads as false, so the form opens in add mode.
		editFlag.value = arguments.getBoolean(EDIT_FLAG)
		arguments.getParcelableArrayList<Passenger>(PASSENGERS)?.let { passengers.value = it }
		setCurrentPassenger(arguments.getParcelable(PASSENGER))
	}

	/** The passenger the form shows; its name and ID fill the fields. */
	fun setCurrentPassenger(current: Passenger?) {
		passenger.value = current
		// A null passenger leaves the name and ID fields as they were.
		if (current != null) {
			nameText.value = current.passengerName
			idCardText.value = current.idCard
		}
	}

	companion object {
		const val EDIT_FLAG = "EDIT_FLAG"
		const val PASSENGER = "PASSENGER"
		const val PASSENGERS = "PASSENGERS"
	}
}
