/*
 * Handles a failed payment flow by dismissing the loading dialog and printing the stack trace.
 * Only a PayException with a non-null message reaches the user, as a toast.
 */
package com.caldano.hcpgtgpcx.module.order

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.t009508567.commonbase.plugin.pay.PayException
import kotlinx.coroutines.flow.FlowCollector
import toast.ToastUtil

class PayErrorHandler(val dialog: QMUITipDialog, private val fragment: DetailOrderFragment) :
    suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<String>, throwable: Throwable) {
        dialog.dismiss()
        throwable.printStackTrace()
        if (throwable is PayException) {
            throwable.message?.let { ToastUtil.showToast(fragment, it) }
        }
    }
}
