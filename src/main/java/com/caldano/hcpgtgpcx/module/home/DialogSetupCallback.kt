/*
 * Wires a dialog's views once its binding and Dialog exist: invoke takes the binding first and the
 * Dialog second, casts them by kind, and attaches cancel and confirm listeners. Each calendar kind
 * makes a fresh Ref and hands the same object to the MonthAdapter listener and to the confirm
 * DialogActionClickListener, so a later confirm reads whatever is in that Ref. Kind 1 instead
 * wires the refund dialog's buttons for one ticket. The payload is the CommonBottomDialog for
 * calendar kinds, used only for its context, and the TicketPassenger for kind 1.
 */
package com.caldano.hcpgtgpcx.module.home

import android.app.Dialog
import com.caldano.hcpgtgpcx.databinding.DialogCalendarBinding
import com.caldano.hcpgtgpcx.databinding.DialogRefundTicketBinding
import com.caldano.hcpgtgpcx.data.bean.TicketPassenger
import com.caldano.hcpgtgpcx.module.base.MyBaseFragment
import com.caldano.hcpgtgpcx.module.calendar.MonthAdapter
import com.caldano.hcpgtgpcx.module.order.DetailOrderFragment
import com.caldano.hcpgtgpcx.module.timetable.TimeTableFragment
import com.caldano.hcpgtgpcx.module.train.TrainDetailFragment
import com.caldano.hcpgtgpcx.module.train.TrainFragment
import com.caldano.hcpgtgpcx.util.dialog.CommonBottomDialog
import com.t009508567.base.base.BaseVmFragment
import kotlin.jvm.internal.Ref

/**
 * Since payload's type depends on kind, a kind and payload that do not match fail with
 * ClassCastException inside invoke.
 */
class DialogSetupCallback(private val fragment: BaseVmFragment<*>, private val payload: Any, private val kind: Int) : (Any?, Any?) -> Unit {
    /**
     * Puts the dialog in the payload slot, which the calendar branches cast back to
     * CommonBottomDialog to get a context.
     */
    constructor(dialog: CommonBottomDialog<*>, fragment: MyBaseFragment<*, *>, kind: Int) : this(fragment, dialog, kind)

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val dialogBinding = first as DialogCalendarBinding
                val dialog = second as Dialog
                // The confirm listener and the calendar listener share this Ref, so confirm
                // applies the tapped value. Seeding it with endDate means confirming without a tap
                // keeps the current value.
                val selection = Ref.ObjectRef<String>()
                val homeFragment = fragment as HomeFragment
                selection.element = homeFragment.viewModel.endDate
                dialogBinding.tvCancel.setOnClickListener(
                    DialogDismissListener(dialog, 0)
                )
                dialogBinding.tvConfirm.setOnClickListener(
                    DialogActionClickListener(homeFragment, selection, dialog, 0)
                )
                // The adapter starts from the current endDate, the same value the Ref was seeded
                // with.
                val adapter = MonthAdapter(
                    (payload as CommonBottomDialog<*>).requireContext(),
                    homeFragment.viewModel.endDate
                )
                dialogBinding.lvCalendar.adapter = adapter
                // CalendarDateSelection modes run 0 to 3, while the confirm kinds for the same
                // fragments are 0, 2, 3 and 4, so the two sets of numbers are not interchangeable.
                adapter.listener = CalendarDateSelection(0, selection)
            }

            1 -> {
                // Cancel only closes the dialog; confirm builds the kind 1 action for the
                // passenger in payload, so this kind needs the primary constructor with a
                // TicketPassenger.
                val refundTicketBinding = first as DialogRefundTicketBinding
                val dialog = second as Dialog
                refundTicketBinding.btnCancel.setOnClickListener(
                    DialogDismissListener(dialog, 1)
                )
                refundTicketBinding.btnConfirm.setOnClickListener(
                    DialogActionClickListener(
                        fragment as DetailOrderFragment,
                        dialog,
                        payload as TicketPassenger
                    )
                )
            }

            2 -> {
                val dialogBinding = first as DialogCalendarBinding
                val dialog = second as Dialog
                // Same wiring as kind 0, for TimeTableFragment: the Ref is seeded from its
                // endDate, confirm uses kind 2 and the calendar uses mode 1.
                val selection = Ref.ObjectRef<String>()
                val tableFragment = fragment as TimeTableFragment
                selection.element = tableFragment.viewModel.endDate
                dialogBinding.tvCancel.setOnClickListener(
                    DialogDismissListener(dialog, 4)
                )
                dialogBinding.tvConfirm.setOnClickListener(
                    DialogActionClickListener(tableFragment, selection, dialog, 2)
                )
                val adapter = MonthAdapter(
                    (payload as CommonBottomDialog<*>).requireContext(),
                    tableFragment.viewModel.endDate
                )
                dialogBinding.lvCalendar.adapter = adapter
                adapter.listener = CalendarDateSelection(1, selection)
            }

            3 -> {
                val dialogBinding = first as DialogCalendarBinding
                val dialog = second as Dialog
                val selection = Ref.ObjectRef<String>()
                // Unlike kinds 0 and 2, the Ref is not seeded with the current date, so confirming
                // without a calendar tap matches only a tab whose time equals this seed.
                selection.element = ""
                dialogBinding.tvCancel.setOnClickListener(
                    DialogDismissListener(dialog, 5)
                )
                val detailFragment = fragment as TrainDetailFragment
                dialogBinding.tvConfirm.setOnClickListener(
                    DialogActionClickListener(detailFragment, selection, dialog, 3)
                )
                val adapter = MonthAdapter(
                    (payload as CommonBottomDialog<*>).requireContext(),
                    detailFragment.viewModel.tabList[detailFragment.viewModel.selectedTabIndex.value ?: 0].time
                )
                dialogBinding.lvCalendar.adapter = adapter
                adapter.listener = CalendarDateSelection(2, selection)
            }

            else -> {
                val dialogBinding = first as DialogCalendarBinding
                val dialog = second as Dialog
                val selection = Ref.ObjectRef<String>()
                // As in kind 3, the Ref is not seeded from the current date.
                selection.element = ""
                dialogBinding.tvCancel.setOnClickListener(
                    DialogDismissListener(dialog, 9)
                )
                val trainFragment = fragment as TrainFragment
                dialogBinding.tvConfirm.setOnClickListener(
                    DialogActionClickListener(trainFragment, selection, dialog, 4)
                )
                val adapter = MonthAdapter(
                    (payload as CommonBottomDialog<*>).requireContext(),
                    trainFragment.viewModel.tabList[trainFragment.binding.tabLayout.selectedTabPosition].time
                )
                dialogBinding.lvCalendar.adapter = adapter
                adapter.listener = CalendarDateSelection(3, selection)
            }
        }
    }
}
