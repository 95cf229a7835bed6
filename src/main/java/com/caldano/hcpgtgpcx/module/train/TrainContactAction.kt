/*
 * Wires the buttons of two dialogs from the binding and dialog they are built with, reading its
 * three untyped arguments by kind. Any kind other than 0 takes the keypad branch. A wrong type in
 * any argument fails with ClassCastException only when invoke runs or a button is tapped.
 */
package com.caldano.hcpgtgpcx.module.train

import android.app.Dialog
import android.view.View
import androidx.databinding.ViewDataBinding
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.databinding.DialogNumberplateBinding
import com.caldano.hcpgtgpcx.module.calendar.CalendarActionHandler
import com.caldano.hcpgtgpcx.module.city.ClickActionHandler
import com.t009508567.base.base.BaseAdapter

/**
 * Sets up a dialog's views from its (binding, dialog); kind picks the dialog:
 * - 0, the train detail's contact dialog (first: its CommonBindDialog, second: the TrainDetailFragment,
 *   third: the TrainAction): R.id.tv_cancel closes it, R.id.tv_confirm runs the action and closes it;
 * - 1, the train-number keypad (first: the keys, second: the CalendarActionHandler each key goes to,
 *   third: what the done button runs before it closes the dialog).
 */
class TrainContactAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(binding: Any?, dialog: Any?) {
        // Cast for both kinds, so the dialog argument must always be an android Dialog.
        val shown = dialog as Dialog
        when (kind) {
            0 -> {
                val root = (binding as ViewDataBinding).root
                // The ?. calls leave a layout without these ids unwired instead of failing.
                root.findViewById<View>(R.id.tv_cancel)?.setOnClickListener { shown.dismiss() }
                root.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
                    (third as TrainAction).invoke()
                    // The action runs before dismiss, so it still sees the dialog open.
                    shown.dismiss()
                }
            }

            else -> {
                val keypad = binding as DialogNumberplateBinding
                keypad.rvNumberplate.adapter = object : BaseAdapter<String>() {
                    override fun getLayoutId() = R.layout.item_numberplate
                }.apply {
                    // Key taps go through ClickActionHandler kind 9 to the handler passed as
                    // second.
                    clickListener = ClickActionHandler(9, second as CalendarActionHandler)
                    @Suppress("UNCHECKED_CAST")
                    submitList(first as List<String>)
                }
                keypad.tvConfirm.setOnClickListener {
                    (third as Function0<*>).invoke()
                    // The done callback runs before the dialog closes.
                    shown.dismiss()
                }
            }
        }
    }
}
