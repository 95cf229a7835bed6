/*
 * Binds the refund tip dialog by making its confirm button a DialogDismissListener in mode 2 for
 * the given dialog, which may be null.
 */
package com.caldano.hcpgtgpcx.module.order

import android.app.Dialog
import com.caldano.hcpgtgpcx.databinding.DialogRefundTipBinding
import com.caldano.hcpgtgpcx.module.home.DialogDismissListener

class RefundTipBinder : Function2<DialogRefundTipBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogRefundTipBinding, dialog: Dialog?) {
        binding.btnConfirm.setOnClickListener(
            DialogDismissListener(
                dialog,
                2
            )
        )
    }
}
