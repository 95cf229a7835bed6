/*
 * A single click listener whose integer kind picks which dialog confirm action runs. Kinds 0 and 2
 * apply a chosen date string, held in a Ref, to the home or timetable fragment's view model and
 * header. Kind 1 starts a refund payment coroutine for one ticket on the order detail fragment.
 * Kind 3 moves the train detail fragment to the matching date tab and reloads its trains, and any
 * other kind selects the matching tab on the train fragment. Each branch closes the dialog when
 * one was given.
 */
package com.caldano.hcpgtgpcx.module.home

import android.app.Dialog
import android.view.View
import com.caldano.hcpgtgpcx.data.bean.TicketPassenger
import com.caldano.hcpgtgpcx.module.order.DetailOrderFragment
import com.caldano.hcpgtgpcx.module.order.OrderActionLambda
import com.caldano.hcpgtgpcx.module.order.RefundPaymentCoroutine
import com.caldano.hcpgtgpcx.module.timetable.TimeTableFragment
import com.caldano.hcpgtgpcx.module.train.LoadTrainListTask
import com.caldano.hcpgtgpcx.module.train.TrainDetailFragment
import com.caldano.hcpgtgpcx.module.train.TrainFragment
import com.caldano.hcpgtgpcx.module.train.TrainLoadBlock
import com.t009508567.base.base.BaseVmFragment
import kotlin.jvm.internal.Ref

/**
 * The kind fixes both the onClick branch and how fragment and data are cast, so a kind that does
 * not match those types throws ClassCastException at click time, not at construction.
 */
class DialogActionClickListener private constructor(private val kind: Int, private val dialog: Dialog?, private val fragment: BaseVmFragment<*>, private val data: Any) : android.view.View.OnClickListener {
    /**
     * Used for the date kinds; data is the same Ref the calendar adapter's listener holds, and
     * onClick reads its element only when clicked, so it sees the latest value written to it.
     */
    constructor(fragment: BaseVmFragment<*>, data: Ref.ObjectRef<String>, dialog: Dialog?, kind: Int) : this(kind, dialog, fragment, data)

    /**
     * Always kind 1: the refund confirm button of DetailOrderFragment, with the passenger to act
     * on.
     */
    constructor(fragment: DetailOrderFragment, dialog: Dialog?, data: TicketPassenger) : this(1, dialog, fragment, data)
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val homeFragment = fragment as HomeFragment
                val b = homeFragment.binding
                // The Ref is read here, at click time, so it holds the last value stored before
                // confirm, or the seed set when the dialog was wired.
                homeFragment.viewModel.endDate = (data as Ref.ObjectRef<String>).element
                // The tvToday badge shows only when the choice equals startDate. tvTime keeps the
                // text after the first '-', swaps the other '-' for a suffix and appends another,
                // so yyyy-MM-dd shows month and day. With no '-', indexOf gives -1 and the whole
                // string is kept.
                b.tvToday.visibility = if (data.element == homeFragment.viewModel.startDate) View.VISIBLE else View.GONE
                b.tvTime.text = data.element.substring(data.element.indexOf("-") + 1).replace("-", "\u6708") + "\u65e5"
                dialog?.dismiss()
            }

            1 -> {
                val ticket = data as TicketPassenger
                val dlg = dialog
                val detailFragment = fragment as DetailOrderFragment
                val callback = OrderActionLambda(0, dlg, detailFragment, ticket)
                // A fixed loading label is shown while RefundPaymentCoroutine runs with a 10.0
                // argument and the OrderActionLambda callback built just above.
                detailFragment.launchWithLoading("\u6b63\u5728\u652f\u4ed8",
                    RefundPaymentCoroutine(detailFragment, 10.0, callback)
                )
                // The dialog closes as soon as launchWithLoading returns; nothing here ties
                // closing to the coroutine's outcome.
                dlg?.dismiss()
            }

            2 -> {
                // Same steps as kind 0, but on TimeTableFragment's view model and binding.
                val tableFragment = fragment as TimeTableFragment
                tableFragment.viewModel.endDate = (data as Ref.ObjectRef<String>).element
                tableFragment.binding.tvToday.visibility = if (data.element == tableFragment.viewModel.startDate) View.VISIBLE else View.GONE
                tableFragment.binding.tvTime.text = data.element.substring(data.element.indexOf("-") + 1).replace("-", "\u6708") + "\u65e5"
                dialog?.dismiss()
            }

            3 -> {
                val selectedDate = (data as Ref.ObjectRef<String>).element
                val detailFragment = fragment as TrainDetailFragment
                // 1. 查找对应日期的索引
                var tabIndex = -1
                val tabCount = detailFragment.viewModel.tabList.size
                for (i in 0 until tabCount) {
                    if (detailFragment.viewModel.tabList[i].time == selectedDate) {
                        tabIndex = i
                        break
                    }
                }
                // When no tab's time equals the selection, nothing is reloaded, but the dialog
                // still closes below.
                if (tabIndex >= 0) {
                    // 2. 更新 ViewModel 索引
                    detailFragment.viewModel.selectedTabIndex.value = tabIndex
                    // 3. 获取新 Tab 对应的 apiDate 用于加载数据
                    val newApiDate = detailFragment.viewModel.tabList[detailFragment.viewModel.selectedTabIndex.value ?: 0].apiDate
                    // 4. 清空旧结果并按新日期重新加载车次
                    val model = detailFragment.viewModel
                    model.dayTrains.value = null
                    model.seatList.value = arrayListOf()
                    // The load gets the tab's apiDate, not its display time. The success handler
                    // is attached to the holder that launch returns.
                    val holder = model.launch(LoadTrainListTask(model, newApiDate, null))
                    holder.onSuccess = TrainLoadBlock(model, 0)
                }
                dialog?.dismiss()
            }

            else -> {
                // Reached by any kind other than 0 to 3; DialogSetupCallback passes 4 for
                // TrainFragment.
                val selectedDate = (data as Ref.ObjectRef<String>).element
                val trainFragment = fragment as TrainFragment
                var i = 0
                val len = trainFragment.viewModel.tabList.size
                // Linear search for the first tab whose time equals the selection. The view model
                // index is set before the tab is selected.
                while (i < len) {
                    if (trainFragment.viewModel.tabList[i].time == selectedDate) {
                        trainFragment.viewModel.selectedIndex = i
                        val b = trainFragment.binding
                        // TabLayout.getTabAt returns null when the index is out of range, and then
                        // only the view model index changes.
                        b.tabLayout.getTabAt(i)?.select()
                        break
                    }
                    i++
                }
                // With no match, neither the index nor the selected tab changes.
                dialog?.dismiss()
            }
        }
    }
}
