/*
 * Handles each emitted trade number by dismissing the loading dialog first and then passing the
 * number to onPaySuccess, so the callback runs after the dismiss.
 */
package com.caldano.hcpgtgpcx.module.order

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.flow.FlowCollector

/** Takes a paid trade number: closes the loading dialog and goes on with onPaySuccess. */
class PaySuccessCollector(
    private val dialog: QMUITipDialog,
    private val fragment: DetailOrderFragment,
    private val onPaySuccess: (String) -> Unit
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        dialog.dismiss()
        onPaySuccess(value)
    }
}
