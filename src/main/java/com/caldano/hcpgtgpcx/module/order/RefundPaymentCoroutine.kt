/*
 * Runs the refund service-fee payment as a suspend block through the fragment's aliPayPlugin.
 * Failures go to PayErrorHandler, and emitted values go to a PaySuccessCollector built with
 * onPaySuccess.
 */
package com.caldano.hcpgtgpcx.module.order

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.flow.catch

class RefundPaymentCoroutine(
    private val fragment: DetailOrderFragment,
    private val refundTicketPrice: Double,
    private val onPaySuccess: (orderNumber: String) -> Unit
) : (QMUITipDialog, Continuation<Unit>) -> Any? {

    /** The JVM shape of a suspend block, as MyBaseFragment.launchWithLoading (Java) calls it. */
    override fun invoke(loadingDialog: QMUITipDialog, continuation: Continuation<Unit>): Any? =
        suspend { pay(loadingDialog) }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun pay(loadingDialog: QMUITipDialog) {
        // An empty plugin Optional or a null flow skips the payment. The price goes through its
        // decimal string to whole cents, so 12.5 becomes 1250 and any fraction of a cent is
        // truncated.
        fragment.aliPayPlugin.getOrNull()?.let { plugin ->
            plugin.pay(
                fragment.requireActivity(),
                "火车票退票服务费",
                BigDecimal(refundTicketPrice.toString())
                    .multiply(BigDecimal(100))
                    .toInt()
            )?.catch {
                // Errors are caught with this flow's collector, so PaySuccessCollector receives
                // only the values emitted before any failure.
                PayErrorHandler(loadingDialog, fragment)(this, it)
            }
                ?.collect(
                    PaySuccessCollector(
                        loadingDialog,
                        fragment,
                        onPaySuccess
                    )
                )
        }
    }
}
