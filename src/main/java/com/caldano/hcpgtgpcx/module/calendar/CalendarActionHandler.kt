/*
 * Dispatches one Function1 callback per caseId. Each case casts target to the object it needs and
 * value to the argument it receives, so one class can replace many separate lambdas across
 * fragments, view models, dialogs and adapters. Most cases return Unit. Case 1 returns extracted
 * text, and case 14 returns a LiveData built from LoadDayInfoTask. Case 6 forwards a success flag
 * to another CalendarActionHandler held in target, so handlers can be chained. Any caseId outside
 * 0 to 18 falls to the last branch, which fills a MineUserLayout.
 */
package com.caldano.hcpgtgpcx.module.calendar

import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.ListAdapter
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.OrderDetail
import com.caldano.hcpgtgpcx.data.bean.TicketPassenger
import com.caldano.hcpgtgpcx.module.city.SelectCityFragment
import com.caldano.hcpgtgpcx.module.main.MineFragment
import com.caldano.hcpgtgpcx.module.order.DetailOrderFragment
import com.caldano.hcpgtgpcx.module.order.OrderListFragment
import com.caldano.hcpgtgpcx.module.passenger.AddPassengerFragment
import com.caldano.hcpgtgpcx.module.passenger.PassengerDialogActions
import com.caldano.hcpgtgpcx.module.timetable.TimeTableFragment
import com.caldano.hcpgtgpcx.module.timetable.TimeTableResultFragment
import com.caldano.hcpgtgpcx.module.wnl.LoadDayInfoTask
import com.caldano.hcpgtgpcx.module.wnl.LoadHomeDataTask
import com.caldano.hcpgtgpcx.module.wnl.WnlHomeFragment
import com.caldano.hcpgtgpcx.module.wnl.WnlHomeViewModel
import com.caldano.hcpgtgpcx.util.dialog.CommonBindDialog
import com.google.gson.JsonObject
import com.haibin.calendarview.Calendar
import com.zennonix.widget.view.MineUserLayout
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.t009508567.base.R as BaseR
import com.t009508567.base.base.BaseAdapter
import com.t009508567.base.base.BaseMainActivity
import com.t009508567.base.data.bean.BaseBean
import com.t009508567.base.util.UserInfoManager
import com.t009508567.commonbase.bean.MemberUserInfo
import display.OrderDetailDisplay
import util.ImageLoader
import util.ToastUtil
import java.text.SimpleDateFormat
import java.util.Locale

/** 按 caseId 分派的回调集合，target 为各回调所需的对象。 */
class CalendarActionHandler(
    val caseId: Int,
    val target: Any?,
) : Function1<Any?, Any?> {
    /**
     * The generic adapter and list casts below cannot be checked at runtime, so this warning is
     * suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // caseId is fixed at construction, so an instance always takes the same branch. A target
        // or value of the wrong type throws ClassCastException at its cast.
        return when (caseId) {
            0 -> {
                val model = (target as CalendarFragment).viewModel
                val action = CalendarCallbacks(0)
                // A missing user or a null openid becomes an empty string, so the login check
                // treats both as logged out.
                val openid = UserInfoManager.getUserInfo().value?.openid ?: ""
                if (openid.isEmpty()) {
                    ToastUtil.showToast(model.appContext, "\u8bf7\u5148\u767b\u5f55")
                    // Posting null still gives resultData observers a value when no request is
                    // made.
                    model.resultData.postValue(null)
                } else {
                    model.loading.postValue(true)
                    // The error and complete blocks go to view-model callbacks 3 and 4. Success
                    // goes through ActionCallbacks wrapping CalendarCallbacks(0). All three are
                    // assigned on the request object that launchRequest returns.
                    val request = model.launchRequest(FetchUserDataTask(model, openid, null))
                    request.errorBlock = CalendarViewModelCallbacks(model, 3)
                    request.completeBlock = CalendarViewModelCallbacks(model, 4)
                    request.successBlock = ActionCallbacks(0, action)
                }
                Unit
            }
            1 -> {
                // target is the key to extract. A String value is searched line by line, a
                // JsonObject is read by field, and any other value yields an empty string.
                val key = target as String
                if (value is String) {
                    // The two paired keys act as synonyms. The given key is tried first, then its
                    // partner, so a line labelled with either one matches.
                    val keys = if (key == "\u8d35\u4eba\u65b9\u4f4d") {
                        listOf("\u8d35\u4eba\u65b9\u4f4d", "\u8d35\u4eba\u65b9\u5411")
                    } else if (key == "\u8d35\u4eba\u65b9\u5411") {
                        listOf("\u8d35\u4eba\u65b9\u5411", "\u8d35\u4eba\u65b9\u4f4d")
                    } else {
                        listOf(key)
                    }
                    for (name in keys) {
                        // This takes the first line containing the name and keeps the piece after
                        // the last separator. A line without the separator yields the whole line.
                        val line = value.split("\n").firstOrNull { it.contains(name) }
                        val text = line?.split("\uff1a")?.last()
                        if (text != null) {
                            // This returns from invoke itself, so later names are not tried once
                            // one matches.
                            return text
                        }
                    }
                    // When no name matches, the plain-text path gives null, while the other two
                    // paths give an empty string.
                    null
                } else if (value is JsonObject) {
                    // Each known key reads one field, and several fall back to a second field when
                    // the first is absent. For example, work and cause are joined, with a missing
                    // one dropped: work "a" with no cause gives "a".
                    val text = when (key) {
                        "\u4e8b\u4e1a\u8fd0\u52bf" -> listOfNotNull(
                            value.get("work")?.asString,
                            value.get("cause")?.asString,
                        ).joinToString("")
                        "\u5e78\u8fd0\u6570\u5b57" ->
                            value.get("number")?.asString ?: value.get("luckyNumber")?.asString
                        "\u5e78\u8fd0\u989c\u8272" ->
                            value.get("color")?.asString ?: value.get("luckyColor")?.asString
                        "\u6574\u4f53\u8fd0\u52bf" -> value.get("composite")?.asString
                        "\u7231\u60c5\u8fd0\u52bf" -> value.get("love")?.asString
                        "\u8d35\u4eba\u65b9\u4f4d", "\u8d35\u4eba\u65b9\u5411" ->
                            value.get("direction")?.asString ?: value.get("luckyDirection")?.asString
                        "\u8d35\u4eba\u661f\u5ea7" ->
                            value.get("QFriend")?.asString ?: value.get("friend")?.asString
                        "\u8d22\u5bcc\u8fd0\u52bf" -> value.get("money")?.asString
                        else -> ""
                    }
                    // A missing field and an unknown key both end as an empty string.
                    text ?: ""
                } else {
                    ""
                }
            }
            2 -> {
                val list = value as List<Nothing>
                val fragment = target as SelectCityFragment
                // The not-found toast only appears when the search box has non-blank text. In that
                // case the old list stays on screen. With a blank box, an empty list is submitted
                // and the adapter is cleared.
                if (list.isEmpty() && fragment.binding.etCity.text.toString().trim().isNotEmpty()) {
                    ToastUtil.showFragmentToast(fragment, "\u672a\u627e\u5230\u5339\u914d\u7684\u57ce\u5e02")
                } else {
                    fragment.cityAdapter.submitList(list)
                }
                Unit
            }
            3 -> {
                // A null user, or a user with a null nickname, shows the fixed prompt text.
                val info = value as MemberUserInfo?
                (target as MineFragment).binding.tvName.text = info?.nickname ?: "\u70b9\u51fb\u767b\u5f55"
                Unit
            }
            4 -> {
                // The order's passenger list replaces the adapter's content.
                val passengersList = (value as OrderDetail).passengersList
                (target as ListAdapter<TicketPassenger, *>).submitList(passengersList)
                Unit
            }
            5 -> {
                val fragment = target as DetailOrderFragment
                // The flag goes straight through as render's second argument, together with the
                // current order detail, which may be null.
                if (value as Boolean) {
                    OrderDetailDisplay.render(fragment, true, fragment.viewModel.orderDetail.value)
                } else {
                    OrderDetailDisplay.render(fragment, false, fragment.viewModel.orderDetail.value)
                }
                Unit
            }
            6 -> {
                val bean = value as BaseBean<*>
                val callback = target as CalendarActionHandler
                // Only code 200 counts as success. Any other code calls the chained handler with
                // false.
                if (bean.code == 200) {
                    callback.invoke(true)
                } else {
                    callback.invoke(false)
                }
                Unit
            }
            // This reloads orders, with CalendarCallbacks(5) passed as the result callback.
            7 -> {
                (target as OrderListFragment).viewModel.loadOrders(CalendarCallbacks(5))
                Unit
            }
            8 -> {
                val dialog = value as CommonBindDialog
                // layoutRes is assigned before applyLayout is called. The bind action comes from
                // PassengerDialogActions case 0 for the fragment.
                dialog.layoutRes = R.layout.dialog_delete_tip
                dialog.applyLayout()
                dialog.bindAction = PassengerDialogActions(0, target as AddPassengerFragment)
                Unit
            }
            // target's adapter receives value as is. A null list clears it.
            9 -> {
                (target as ListAdapter<Any?, *>).submitList(value as List<Any?>?)
                Unit
            }
            10 -> {
                val item = value as String
                val model = (target as TimeTableFragment).viewModel
                val input = model.inputText
                // A null input is treated as empty text.
                val current = input.value ?: ""
                // "<-" acts as backspace and does nothing on empty input. Any other item is
                // appended: "12" plus "3" gives "123".
                if (item == "<-") {
                    if (current.isNotEmpty()) {
                        input.value = current.dropLast(1)
                    }
                } else {
                    input.value = current + item
                }
                Unit
            }
            11 -> {
                val list = value as List<Any?>?
                val adapter = (target as TimeTableResultFragment).binding.rvTimetable.adapter
                // A copy of the list is submitted only when the RecyclerView's adapter is a
                // BaseAdapter. A null list is passed on as null.
                if (adapter is BaseAdapter<*>) {
                    (adapter as ListAdapter<Any?, *>).submitList(list?.toMutableList())
                }
                Unit
            }
            12 -> {
                val dialog = value as CommonBindDialog
                dialog.layoutRes = R.layout.dialog_order
                dialog.applyLayout()
                // The dialog cannot be dismissed by back or by touching outside it. target is a
                // no-argument function handed to PassengerDialogActions case 1.
                dialog.cancelable = false
                dialog.cancelOnTouchOutside = false
                dialog.bindAction = PassengerDialogActions(1, target as () -> Any?)
                Unit
            }
            13 -> {
                val fragment = target as WnlHomeFragment
                // The home-data load runs in the fragment's lifecycle scope and only proceeds
                // while the fragment is resumed.
                fragment.lifecycleScope.launchWhenResumed(LoadHomeDataTask(fragment, null))
                Unit
            }
            14 -> {
                val calendar = value as Calendar
                // This returns the LiveData rather than Unit. Its values come from LoadDayInfoTask
                // for the selected day.
                liveData(block = LoadDayInfoTask(target as WnlHomeViewModel, calendar, null))
            }
            15 -> {
                val currentTimeMillis = System.currentTimeMillis()
                val activity = target as BaseMainActivity
                // This is double-back-to-exit. A press more than 2000 ms after the stored time
                // shows a toast and stores the new time. A press within 2000 ms finishes the
                // activity. For example, presses at 0 and 1500 ms exit, but presses at 0 and 2500
                // ms only show two toasts.
                if (currentTimeMillis - activity.lastBackPressedTime > 2000L) {
                    ToastUtil.showToast(activity, "\u518d\u6b21\u70b9\u51fb\u8fd4\u56de\u952e\u9000\u51fa\u5e94\u7528")
                    activity.lastBackPressedTime = currentTimeMillis
                } else {
                    activity.finish()
                }
                Unit
            }
            16 -> {
                val uri = value as Uri?
                val callback = target as ValueCallback<Array<Uri>>?
                if (uri == null) {
                    // A null uri delivers null, and otherwise a one-element array is delivered. A
                    // null callback is skipped.
                    callback?.onReceiveValue(null)
                } else {
                    callback?.onReceiveValue(arrayOf(uri))
                }
                Unit
            }
            // Forwards the clicked view to the listener held in target.
            17 -> {
                (target as View.OnClickListener).onClick(value as View)
                Unit
            }
            18 -> {
                (target as QMUIBottomSheet).dismiss()
                Unit
            }
            else -> {
                // Every caseId not matched above lands here and fills a MineUserLayout from the
                // user info.
                val info = value as MemberUserInfo?
                val layout = target as MineUserLayout
                if (info == null) {
                    layout.showLoggedOutState()
                } else {
                    // The avatar loads from the user's URL, with the app launcher drawable as the
                    // third argument.
                    ImageLoader.load(
                        layout.ivAvatar,
                        info.avatar,
                        ContextCompat.getDrawable(layout.context, BaseR.drawable.ic_launcher),
                    )
                    layout.tvNickname.text = info.nickname
                    val vipEntry = layout.vipEntry
                    val tvMemberInfo = layout.tvMemberInfo
                    if (info.isVip) {
                        // -1 marks a membership with no expiry and gets fixed text. Any other
                        // value is treated as epoch milliseconds and formatted with the layout's
                        // pattern in the China locale.
                        tvMemberInfo.text = if (info.memberExpireTimeInLong == -1L) {
                            "\u4f1a\u5458\u5230\u671f\u65e5\uff1a\u6c38\u4e45"
                        } else {
                            SimpleDateFormat(layout.expireDateFormat, Locale.CHINA)
                                .format(info.memberExpireTimeInLong)
                        }
                        // Only layoutMode 0 toggles the VIP entry, hiding it for members and
                        // showing it otherwise. Other modes leave its visibility unchanged.
                        if (layout.layoutMode == 0) {
                            vipEntry.visibility = View.GONE
                        }
                    } else {
                        tvMemberInfo.text = layout.notVipText
                        if (layout.layoutMode == 0) {
                            vipEntry.visibility = View.VISIBLE
                        }
                    }
                }
                Unit
            }
        }
    }
}
