/*
 * Serves as one (Any?) -> Unit callback whose type picks a branch. The vm and fragment fields act
 * as untyped context slots, result is the value passed in, and each branch casts all three to what
 * it needs. The branches configure the refund and contact dialogs, report refund outcomes, fill
 * the order list, turn a timetable response into view model state with a travel duration, open the
 * train result screen, attach registered ads to a lifecycle owner, and start an activity from a
 * MineUserLayout tap.
 */
package com.caldano.hcpgtgpcx.module.order

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.RefundTicketResponse
import com.caldano.hcpgtgpcx.data.bean.TicketPassenger
import com.caldano.hcpgtgpcx.data.bean.TimeTableBeanResponse
import com.caldano.hcpgtgpcx.data.bean.Train
import com.caldano.hcpgtgpcx.databinding.FragmentOrderListBinding
import com.caldano.hcpgtgpcx.module.calendar.CalendarActionHandler
import com.caldano.hcpgtgpcx.module.calendar.ProviderLambda
import com.caldano.hcpgtgpcx.module.home.DialogSetupCallback
import com.caldano.hcpgtgpcx.module.timetable.TimeTableResultViewModel
import com.caldano.hcpgtgpcx.module.train.TrainAction
import com.caldano.hcpgtgpcx.module.train.TrainContactAction
import com.caldano.hcpgtgpcx.module.train.TrainDetailFragment
import com.caldano.hcpgtgpcx.util.dialog.CommonBindDialog
import com.zennonix.widget.view.MineUserLayout
import storage.StorageUtils
import event.OrderRefreshEvent
import org.greenrobot.eventbus.EventBus
import ad.AdRegistry
import com.t009508567.base.util.ClickUtil
import com.t009508567.base.util.ActivityLauncher
import toast.ToastUtil

class OrderResultFunction(
    val type: Int,
    val vm: Any?,
    val fragment: Any?
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (type) {

            0 -> {
                val dialog = result as CommonBindDialog
                // The layout is assigned before setup() runs, and the callback is attached only
                // afterwards.
                dialog.layoutId = R.layout.dialog_refund_ticket
                dialog.setup()
                val fragment = vm as DetailOrderFragment
                val passenger = this.fragment as TicketPassenger
                // The callback gets the fragment from the vm slot, the passenger from the fragment
                // slot, and mode 1.
                val callback = DialogSetupCallback(fragment, passenger, 1)
                dialog.callback = callback
            }

            1 -> {
                val vm = vm as DetailOrderViewModel
                ToastUtil.showAppToast(vm.app, "出现点问题，请重试")
                // The result is ignored here. After the toast, the handler from the fragment slot
                // is called with false.
                val load = fragment as CalendarActionHandler
                load(false)
            }

            2 -> {
                result as RefundTicketResponse
                val vm = vm as DetailOrderViewModel
                // Only code 200 counts as success. Any other code shows the message, and a null
                // message appears as the text null through the string template.
                if (result.code == 200) {
                    vm.let { ToastUtil.showAppToast(it.app, "申请退票成功，具体退票金额以实际到账为准") }
                    fragment as ProviderLambda
                    fragment.invoke()
                } else {
                    ToastUtil.showAppToast(vm.app, "申请退票失败：${result.message}")
                }
            }

            3 -> {
                result as List<Any?>?
                val adapter = vm as ListAdapter<Any?, *>
                // ListAdapter treats a null list as empty, and the empty label is shown for both
                // null and empty results.
                adapter.submitList(result)

                val binding = (fragment as OrderListFragment).binding as FragmentOrderListBinding
                binding.tvEmpty.isVisible = result.isNullOrEmpty()
            }

            4 -> {
                result as TimeTableBeanResponse
                val data = result.data
                val vm = vm as TimeTableResultViewModel

                vm.run {
                    trainNo.value = data.trainNo ?: ""
                    // Null stations are dropped before the first and last stations are taken.
                    val stations = data.stations?.filterNotNull() ?: emptyList()
                    stopStations.value = stations
                    // Without a train number, the title falls back to the string in the fragment
                    // slot, so X becomes X经靠站.
                    selectedTrain.value = (data.trainNo ?: fragment as String) + "经靠站"
                    // With no stations, the screen is marked failed and totalTs is left unchanged.
                    if (stations.isEmpty()) {
                        failed.value = true
                        loading.value = false
                    } else {
                        val firstStation = stations.first()
                        val lastStation = stations.last()
                        val startTime = firstStation.departureTime
                        val endTime = lastStation.arrivalTime
                        // The duration runs from the first station's departure to the last
                        // station's arrival, both read as hours and minutes separated by a colon.
                        totalTs.value = if (!startTime.isNullOrBlank() && !endTime.isNullOrBlank()) {
                            try {
                                // 解析字符串时间为分钟数
                                val startParts = startTime.split(":")
                                val endParts = endTime.split(":")

                                // Fewer than two parts yields an empty string. Extra parts such as
                                // seconds are ignored, and a non-numeric part throws
                                // NumberFormatException, which is caught below.
                                if (startParts.size >= 2 && endParts.size >= 2) {
                                    // For example, 08:30 gives 8 * 60 + 30 = 510 minutes.
                                    val startMinutes = startParts[0].toInt() * 60 + startParts[1].toInt()
                                    val endMinutes = endParts[0].toInt() * 60 + endParts[1].toInt()

                                    // 处理跨天情况（到达时间小于出发时间）
                                    var diffMinutes = endMinutes - startMinutes
                                    // Departing 22:10 (1330) and arriving 01:05 (65) gives -1265,
                                    // plus 1440 is 175, shown as 2小时55分.
                                    if (diffMinutes < 0) {
                                        diffMinutes += 24 * 60 // 加上一天的分钟数
                                    }

                                    val hours = diffMinutes / 60
                                    val minutes = diffMinutes % 60
                                    // Below one hour only minutes show, so 45 minutes becomes 45分.
                                    if (hours > 0) {
                                        "${hours}小时${minutes}分"
                                    } else {
                                        "${minutes}分"
                                    }
                                } else {
                                    "" // 时间格式不正确
                                }
                            } catch (e: Exception) {
                                "" // 解析出错
                            }
                        } else {
                            "" // 输入参数为空
                        }
                        failed.value = false
                        loading.value = false
                    }
                }

            }

            5 -> {
                result as CommonBindDialog
                result.layoutId = R.layout.dialog_contact_info
                result.setup()
                result.cancelable = false
                result.cancelOnTouchOutside = false
                val action = this.fragment as TrainAction
                val vm = vm as TrainDetailFragment
                // The contact action gets the dialog, the TrainDetailFragment from the vm slot,
                // the TrainAction from the fragment slot, and mode 0.
                val callback = TrainContactAction(
                    result, vm, action, 0
                )
                result.callback = callback
            }

            6 -> {
                val paid = result as Boolean
                val train = this.fragment as Train
                val fragment = vm as TrainDetailFragment
                // The result screen opens in both cases, but only the paid case posts an
                // OrderRefreshEvent.
                if (paid) {
                    StorageUtils.openTrainResult(fragment, true, train)
                    EventBus.getDefault().post(OrderRefreshEvent())
                } else {
                    StorageUtils.openTrainResult(fragment, false, train)
                }

            }

            // Looks up the ad ids registered for the owner's class
            7 -> {
                result as LifecycleOwner
                // The lookup keys on the exact runtime class, so a subclass does not match an
                // entry for its parent. The primary and secondary maps are checked independently,
                // so none, one or both ads may attach.
                val adId = (vm as Map<*, *>)[result.javaClass] as String?
                if(adId != null){
                    AdRegistry.attachAd(result,adId)
                }

                val secondaryAdId = (this.fragment as Map<*, *>)[result.javaClass] as String?
                if(secondaryAdId != null){
                    AdRegistry.attachSecondaryAd(result,secondaryAdId)
                }
            }

            else -> {
                (result as View)
                // Taps that ClickUtil reports as fast clicks are dropped.
                if (!ClickUtil.isFastClick()) {
                    val layout = vm as MineUserLayout
                    val owner = layout.findViewTreeLifecycleOwner()
                    // A layout that has no lifecycle owner in its view tree launches nothing.
                    if (owner != null) {
                        val context = fragment as Context
                        // The target is the class name held by the layout, resolved within the
                        // package of the context from the fragment slot.
                        val intent = Intent().setComponent(ComponentName(context, layout.targetClassName))
                        ActivityLauncher.startActivity(owner, intent, null)
                    }
                }
            }
        }
    }
}
