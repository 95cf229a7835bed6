/*
 * Routes item clicks from several list screens through one listener: the integer kind picks a
 * branch, which casts the clicked item and the owning screen to the types that branch expects and
 * then acts on that screen. Branches change value holders on the screen's view model, write city
 * names into the screen's binding, start FragmentAttachActivity with a fragment class name, return
 * a result to the calling activity, or show dialogs and toasts. The weather-city branches also
 * save the changed list as JSON under "SAVE_CITY" in shared preferences. A kind paired with the
 * wrong target or item type fails at the cast with ClassCastException.
 */
package com.caldano.hcpgtgpcx.module.city

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.Order
import com.caldano.hcpgtgpcx.data.bean.Passenger
import com.caldano.hcpgtgpcx.data.bean.QueryHistory
import com.caldano.hcpgtgpcx.data.bean.Ticket
import com.caldano.hcpgtgpcx.data.bean.TicketPassenger
import com.caldano.hcpgtgpcx.data.bean.TimetableQueryHistory
import com.caldano.hcpgtgpcx.data.bean.Train
import com.caldano.hcpgtgpcx.data.bean.WeatherCity2
import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel
import com.caldano.hcpgtgpcx.module.calendar.CalendarActionHandler
import com.caldano.hcpgtgpcx.module.calendar.CalendarTextFormatter
import com.caldano.hcpgtgpcx.module.home.CityComparator
import com.caldano.hcpgtgpcx.module.home.HomeFragment
import com.caldano.hcpgtgpcx.module.order.DetailOrderFragment
import com.caldano.hcpgtgpcx.module.order.OrderListFragment
import com.caldano.hcpgtgpcx.module.order.OrderListResultHandler
import com.caldano.hcpgtgpcx.module.order.OrderResultFunction
import com.caldano.hcpgtgpcx.module.order.RefundListOrderCall
import com.caldano.hcpgtgpcx.module.passenger.SelectPassengerFragment
import com.caldano.hcpgtgpcx.module.timetable.TimeTableFragment
import com.caldano.hcpgtgpcx.module.train.TrainScreenResultCallback
import com.caldano.hcpgtgpcx.module.train.TrainDetailFragment
import com.caldano.hcpgtgpcx.module.train.TrainFragment
import com.caldano.hcpgtgpcx.module.weather.CityManageFragment
import com.caldano.hcpgtgpcx.util.launchForResult
import com.caldano.hcpgtgpcx.util.JsonUtils.toJson
import com.t009508567.base.base.FragmentAttachActivity
import com.t009508567.base.base.OnItemViewClickListener
import com.t009508567.base.util.contextOf
import dialogs.createDialog
import navigation.openPassengerEdit
import prefs.sp
import toast.showAppToast
import toast.showToast

/**
 * Handles item clicks of several lists; [kind] selects the list and [target] is the screen that owns it.
 */
class ClickActionHandler(val kind: Int, val target: Any): OnItemViewClickListener {
    override fun onItemClick(root: View, v: View, item: Any, index: Int) {
        // Kinds 0 to 8 have their own branches, and any other kind passes the item as a String to
        // a CalendarActionHandler target. Branches 8, 4, 3 and 2 also check v.id to tell apart the
        // sub-views of a row.
        when(kind) {
                // Kind 8 is the weather city list: a tap on the delete view removes the city, and
                // a tap anywhere else makes it the selected city.
                8 -> {
                    val city = item as WeatherCity2
                    (target as CityManageFragment).apply {
                        when (v.id) {
                            R.id.fl_delete -> {
                                val model = viewModel
                                model.cities.apply {
                                    val current = value
                                    // Deletion goes ahead when the list is null or its size is not
                                    // exactly one. With a single city left, the toast is shown and
                                    // the list stays as it is.
                                    if (current == null || current.size != 1) {
                                        // Keeps every city whose name differs from the clicked
                                        // one, so all entries that share that name are removed
                                        // together.
                                        val cities = ArrayList<WeatherCity2>().also { rc ->
                                            value?.forEach {
                                                if (city.name != it.name) {
                                                    rc.add(it)
                                                }
                                            }
                                        }
                                        // If no remaining city is flagged as selected, which
                                        // happens when the removed city was the selected one, the
                                        // first remaining city gets the flag. For example,
                                        // deleting A* from [A*, B, C] gives [B*, C].
                                        var shouldUpdateSelect = true
                                        for (c in cities) {
                                            if (c.selected) {
                                                shouldUpdateSelect = false
                                                break
                                            }
                                        }
                                        if (shouldUpdateSelect) {
                                            cities.first().also {
                                                it.selected = true
                                            }
                                            // After a reselection the list is published in its
                                            // filtered order. Otherwise it is published sorted
                                            // with CityComparator(3).
                                            value = cities
                                        } else {
                                            value = cities.sortedWith(CityComparator(3))
                                        }

                                        // The saved JSON uses its own ordering, CityComparator(4),
                                        // so the stored order can differ from the order on screen.
                                        // The selection flag set above is included in what is
                                        // saved.
                                        sp(model.app).edit().apply {
                                          putString(
                                            "SAVE_CITY",
                                              toJson(cities.sortedWith(CityComparator(4)))
                                          )
                                        }.apply()
                                    } else {
                                        showAppToast(model.app, "至少保留一个城市")
                                    }
                                }
                            }
                            else -> {
                                val model = viewModel
                                val cities = ArrayList<WeatherCity2>()
                                model.cities.apply {
                                    value?.forEach {
                                        // Sets the flag on each city whose name matches the
                                        // clicked one and clears it on all others. The existing
                                        // objects are changed in place and then collected into a
                                        // new list, so the holder is given a fresh list instance.
                                        it.selected = city.name == it.name
                                        cities.add(it)
                                    }
                                    value = cities.sortedWith(CityComparator(6))
                                    sp(model.app).edit().apply {
                                      putString(
                                        "SAVE_CITY",
                                          toJson(cities.sortedWith(CityComparator(7)))
                                      )
                                    }.apply()
                                }
                            }
                        }

                    }
                }
                // Kind 0 is the city picker: it sends the chosen string back under
                // "INTENT_SELECT_CITY" with RESULT_OK and then finishes the activity. If the
                // fragment has no activity, neither step runs.
                0 -> {
                    (target as SelectCityFragment).apply {
                        val city = item as String
                        activity?.apply {
                            setResult(Activity.RESULT_OK, Intent().putExtras(Bundle().apply {
                                putString("INTENT_SELECT_CITY", city)
                            }))
                        }
                        activity?.finish()
                    }
                }
                // Kind 7 opens the tapped train in a hosted detail screen. It passes the view
                // model's position, both cities and the isHigh flag, and the result comes back
                // through TrainScreenResultCallback(1, this).
                7 -> {
                    val train = item as Train
                    (target as TrainFragment).apply {
                        val position = getViewModel().position
                        val dCity = getViewModel().departureCity
                        val aCity = getViewModel().arrivalCity
                        val isHigh = getViewModel().isHigh
                        val callback = TrainScreenResultCallback(1, this)
                        val bundle = bundleOf("train" to train, "position" to position,
                            "dCity" to dCity, "aCity" to aCity,
                            "isHigh" to isHigh)
                        val intent = Intent(contextOf(this), FragmentAttachActivity::class.java)
                        // The hosted fragment is named by a string literal, so renaming the
                        // fragment class means updating this string by hand.
                        bundle.putSerializable("fragmentClass", "com.caldano.hcpgtgpcx.module.train.TrainDetailFragment")
                        intent.putExtras(bundle)
                        launchForResult(this, intent, callback)
                    }
                }
                
                // Kind 5 applies a timetable history entry. When the departure label is shifted
                // right (translationX > 0), the entry's cities go through the update methods
                // crossed: arrival becomes departure and departure becomes arrival. Otherwise both
                // names are written straight onto the labels.
                5 -> {
                    (target as TimeTableFragment).apply {
                        (item as TimetableQueryHistory).apply {
                            if (binding.tvDepartureCity.translationX > 0) {
                                updateDepartureCity(arrivalCity)
                                updateArrivalCity(departureCity)
                            } else {
                                with(binding) {
                                    tvDepartureCity.text = departureCity
                                    tvArrivalCity.text = arrivalCity
                                }
                            }
                        }
                    }
                }

                // Kind 4 is passenger selection: the edit icon opens the passenger editor, and a
                // tap elsewhere toggles whether that passenger is selected.
                4 -> {
                    val p = item as Passenger
                    (target as SelectPassengerFragment).apply {
                        if (v.id == R.id.iv_edit) {
                            openPassengerEdit(this, true, p)
                        } else {
                            if (p.selected.get()) {
                                p.selected.set(false)
                            } else {
                                val count = getViewModel().selectedCount.value
                                // A new selection is allowed unless the count is exactly 5, and a
                                // null count counts as below the limit. Deselecting is always
                                // allowed. For example, with the count at 5, tapping an unselected
                                // passenger shows the toast and leaves the count at 5.
                                if (count == null || count != 5) {
                                    p.selected.set(true)
                                } else {
                                    showToast(this, "最多添加5名乘客")
                                }
                            }
                            // The count is rebuilt from the flags of the whole passenger list
                            // instead of being incremented, so it also stays correct after a
                            // refused tap. If the passenger list is null, the count becomes null.
                            getViewModel().selectedCount.value =
                                getViewModel().passengers.value?.filter { it.selected.get() }?.size
                        }
                    }
                }
                // Kind 6 ignores tickets whose seatNumber is 0. For any other ticket,
                // selectedTicket is set first and onTicketSelected is called after it.
                6 -> {
                    (item as Ticket).apply {
                        seatNumber.takeIf { it != 0 }?.let {
                            (target as TrainDetailFragment).apply {
                                getViewModel().selectedTicket.value = item
                                getViewModel().onTicketSelected()
                            }
                        }
                    }
                }

                // Kind 3 is the order list: the refund button starts a refund request built from
                // the order's payId and orderStatus. Any other tap opens the order detail, passing
                // both the third-party order code and the whole order.
                3 -> {
                    val order = item as Order
                    (target as OrderListFragment).apply {
                        when (v.id) {
                            R.id.btn_refund -> {
                                val model = getViewModel()
                                val request = MyBaseViewModel.launchRequest(model,
                                    RefundListOrderCall(model, order.payId, order.orderStatus, null))
                                // The success and error handlers are attached to the request
                                // object after launchRequest has returned it, using modes 2 and 3
                                // respectively.
                                request.onSuccess = OrderListResultHandler(model, 2)
                                request.onError = OrderListResultHandler(model, 3)
                            }
                            else -> {
                                val bundle = bundleOf("ORDER_CODE" to order.thirdOrderCode, "ORDER_DATA" to order)
                                val intent = Intent(contextOf(this), FragmentAttachActivity::class.java)
                                bundle.putSerializable("fragmentClass",
                                    "com.caldano.hcpgtgpcx.module.order.DetailOrderFragment")
                                intent.putExtras(bundle)
                                startActivity(intent, null)
                            }
                        }
                    }
                }
                
                // Kind 2 covers passenger rows in an order's detail. The refund button opens a
                // dialog built around that passenger, the refund description opens a dialog with
                // fixed text, and other views do nothing.
                2 -> {
                    val p = item as TicketPassenger
                    (target as DetailOrderFragment).apply {
                        when (v.id) {
                            R.id.btn_refund_ticket ->
                                createDialog(OrderResultFunction(0, this, p)).showOn(requireActivity())
                            R.id.tv_refund_desc ->
                                createDialog(CalendarTextFormatter(9)).showOn(requireActivity())
                        }
                    }
                }
                // Kind 1 applies a home-screen query history entry. It uses the same translationX
                // check as kind 5: crossed update calls when the departure label is shifted right,
                // direct label text otherwise.
                1 -> {
                    (target as HomeFragment).apply {
                        (item as QueryHistory).let {
                            if (binding.tvDepartureCity.translationX > 0) {
                                updateDepartureCity(it.arrivalCity)
                                updateArrivalCity(it.departureCity)
                            } else {
                                with(binding) {
                                    tvDepartureCity.text = it.departureCity
                                    tvArrivalCity.text = it.arrivalCity
                                }
                            }
                        }
                    }
                }
                else -> (target as CalendarActionHandler).invoke(item as String)
            }
        }
}
