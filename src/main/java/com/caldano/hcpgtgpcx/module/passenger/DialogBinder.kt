package com.caldano.hcpgtgpcx.module.passenger

import android.app.Dialog
import com.caldano.hcpgtgpcx.databinding.DialogDeleteTipBinding
import com.caldano.hcpgtgpcx.databinding.DialogOrderBinding
import com.caldano.hcpgtgpcx.databinding.DialogServiceBinding
import com.caldano.hcpgtgpcx.module.home.DialogDismissListener
import com.caldano.hcpgtgpcx.module.order.MultiActionClickListener
import com.caldano.hcpgtgpcx.util.dialog.CommonBindDialog

/**
 * The integer passed to each listener picks which action it performs. These values must stay in
 * step with the codes DialogDismissListener and MultiActionClickListener handle.
 */
fun Dialog.bindDeleteTip(binding: DialogDeleteTipBinding, fragment: AddPassengerFragment) {
	binding.btnCancel.setOnClickListener(DialogDismissListener(this, 3))
	binding.btnConfirm.setOnClickListener(MultiActionClickListener(1, this, fragment))
}

fun Dialog.bindClearTip(binding: DialogOrderBinding, onConfirm: () -> Unit) {
	binding.tvCancel.setOnClickListener(DialogDismissListener(this, 7))
	binding.tvConfirm.setOnClickListener(MultiActionClickListener(2, this, onConfirm))
}

fun Dialog.bindTip(binding: DialogServiceBinding, serviceDialog: CommonBindDialog) {
	binding.tvCancel.setOnClickListener(DialogDismissListener(this, 10))
	binding.tvConfirm.setOnClickListener(MultiActionClickListener(serviceDialog, this))
}

/**
 * A CommonBindDialog's action (its binding and dialog): kind 0 the delete tip of [target] (an
 * AddPassengerFragment), 1 the clear tip running [target] on confirm, 2 the service tip of [target]
 * (the CommonBindDialog itself).
 */
class PassengerDialogActions(private val kind: Int, private val target: Any) : (Any?, Any?) -> Unit {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(binding: Any?, dialog: Any?) {
		val shown = dialog as Dialog
		when (kind) {
			0 -> shown.bindDeleteTip(binding as DialogDeleteTipBinding, target as AddPassengerFragment)
			1 -> shown.bindClearTip(binding as DialogOrderBinding) { (target as () -> Any?)() }
			else -> shown.bindTip(binding as DialogServiceBinding, target as CommonBindDialog)
		}
	}
}

/** The name the service tip's caller uses. */
typealias DialogBinder = PassengerDialogActions
