/*
 * Holds one train's booking state for the detail page and also serves as the TrainQuery used to
 * reload the day's trains. setArguments fills the stations, tabs and train once. applyTrains swaps
 * in a reloaded day and keeps the seat class while that class still has seats. Every change of
 * seat or passengers goes through updatePrice, which keeps the three totals in step, and
 * createOrder books with the selected seat and the passenger ids.
 */
package com.caldano.hcpgtgpcx.module.train

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.caldano.hcpgtgpcx.data.bean.OrderCreateRequest
import com.caldano.hcpgtgpcx.data.bean.OrderDetail
import com.caldano.hcpgtgpcx.data.bean.Passenger
import com.caldano.hcpgtgpcx.data.bean.Ticket
import com.caldano.hcpgtgpcx.data.bean.Train
import com.caldano.hcpgtgpcx.data.net.TnBuyTicketApi
import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel
import com.t009508567.base.data.bean.BaseBean
import com.t009508567.base.util.ClickUtil

/**
 * A train's seats and the booking: the chosen seat class, the passengers and the prices. The
 * service fee is 5 a passenger, waived for members (hideServiceFee).
 */
class TrainDetailViewModel(application: Application, val ticketApi: TnBuyTicketApi) :
    MyBaseViewModel(application), TrainQuery {
    /**
     * Lets callbacks such as TrainDetailCallback reach the Application for toasts.
     */
    @get:JvmName("application")
    val application: Application get() = getApplication()

    override var departureCity = ""
    override var arrivalCity = ""
    override var isHigh = 0
    var tabList: List<TrainTab> = emptyList()
    /**
     * Index into tabList. apiDate treats a null value as 0.
     */
    val selectedTabIndex = MutableLiveData(0)

    val train = MutableLiveData<Train>()
    /** The trains of the chosen day, and the seat classes of this train on it. */
    val dayTrains = MutableLiveData<List<Train>?>()
    val seatList = MutableLiveData<ArrayList<Ticket>>()
    val selectedTicket = MutableLiveData<Ticket>()

    val passengerList = MutableLiveData<List<Passenger>>(emptyList())
    /**
     * A second name for passengerList, the same LiveData object.
     */
    val selectedPassengers: MutableLiveData<List<Passenger>> get() = passengerList

    val mTotalTicketPrice = MutableLiveData(0.0)
    val mTotalServicePrice = MutableLiveData(0.0)
    val mTotalPrice = MutableLiveData(0.0)
    val showAmountDetail = MutableLiveData(false)
    /**
     * The same LiveData as showAmountDetail.
     */
    val priceDetailShown: MutableLiveData<Boolean> get() = showAmountDetail
    val showBooking = MutableLiveData(false)
    /**
     * Starts from ClickUtil and is overwritten after a sign-in by TrainDetailUserUpdater.
     */
    val hideServiceFee = MutableLiveData(ClickUtil.isServiceFeeFree())

    /** The chosen day as the API takes it. */
    val apiDate: String get() = tabList[selectedTabIndex.value ?: 0].apiDate

    /** Takes the extras of the train list: train, position, dCity, aCity, isHigh. */
    fun setArguments(arguments: Bundle?) {
        // A second call, for example from a recreated view, keeps the existing state.
        if (tabList.isNotEmpty()) return
        departureCity = arguments?.getString("dCity").orEmpty()
        arrivalCity = arguments?.getString("aCity").orEmpty()
        // Bundle.getInt gives 0 when the extra is missing.
        isHigh = arguments?.getInt("isHigh") ?: 0
        tabList = TrainTab.window()
        val train = arguments?.getParcelable<Train>("train")
        // A passed train selects the tab of its own date, or the first tab when that date is
        // outside the window. Without a train, the position extra picks the tab.
        selectedTabIndex.value = if (train != null) TrainTab.indexOf(tabList, train.trainDate) else arguments?.getInt("position") ?: 0
        train?.let {
            this.train.value = it
            // The train starts as a one-train day, so its seats show before any reload.
            applyTrains(listOf(it))
        }
    }

    fun onTicketSelected() {
        // Booking is offered only while a seat class is selected.
        showBooking.value = selectedTicket.value != null
        updatePrice()
    }

    fun setPassengers(passengers: List<Passenger>) {
        passengerList.value = passengers
        updatePrice()
    }

    fun updatePrice() {
        val count = passengerList.value?.size ?: 0
        // Two passengers at 553.5 with the fee give ticket 1107.0, service 10.0 and total 1117.0.
        // With no passengers all three totals are 0.
        val ticketPrice = (selectedTicket.value?.price ?: 0.0) * count
        val servicePrice = if (hideServiceFee.value == true) 0.0 else SERVICE_FEE * count
        mTotalTicketPrice.value = ticketPrice
        mTotalServicePrice.value = servicePrice
        mTotalPrice.value = ticketPrice + servicePrice
    }

    /** Shows this train of a day's list; the chosen seat class stays while it has seats. */
    fun applyTrains(trains: List<Train>) {
        dayTrains.value = trains
        // Matched by trainNo. If the train is missing from the list, the seat list becomes empty
        // and the selection is cleared.
        val same = trains.firstOrNull { it.trainNo == train.value?.trainNo }
        same?.let { train.value = it }
        seatList.value = ArrayList(same?.tickets.orEmpty())
        // Reselects by seatName only while that class still has seats, so a class now at 0 seats
        // clears the selection and hides booking.
        selectedTicket.value = same?.tickets?.firstOrNull { it.seatName == selectedTicket.value?.seatName && it.seatNumber > 0 }
        // Re-derives showBooking and the prices from the new selection.
        onTicketSelected()
    }

    /** Books the chosen seat class of the train for the passengers. */
    suspend fun createOrder(openId: String): BaseBean<OrderDetail?> {
        // The !! calls require a train and a selected seat, and booking is shown only while
        // selectedTicket is set.
        val train = train.value!!
        return ticketApi.orderCreate(OrderCreateRequest(openId, train.trainNo, train.fromStation, train.toStation,
            train.trainDate, selectedTicket.value!!.seatName, passengerList.value.orEmpty().map { it.id }))
    }

    companion object {
        const val SERVICE_FEE = 5.0
    }
}
