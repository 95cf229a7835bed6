/*
 * Copies the orderCode of the view model's current orderDetail to the system clipboard under the
 * label "text", then confirms with a toast through ToastUtil.
 */
package com.caldano.hcpgtgpcx.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.caldano.hcpgtgpcx.module.order.DetailOrderFragment
import toast.ToastUtil

//detail order复制
class DetailOrderCopyAction: Function0<Unit> {

    lateinit var fragment: DetailOrderFragment

    override fun invoke(): Unit {
        val getSystemService = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val orderDetail = fragment.getViewModel().orderDetail.value
        val clipData = ClipData.newPlainText("text", orderDetail?.orderCode)
        getSystemService.setPrimaryClip(clipData)
        ToastUtil.showMessage(fragment,"已复制")
    }
}
