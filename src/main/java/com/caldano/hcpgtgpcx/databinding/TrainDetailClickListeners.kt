/*
 * Listeners and no-argument handlers for the train detail screen, each holding the
 * TrainDetailFragment it acts on and reading that fragment's state only when clicked. Back
 * navigates away, and the title opens a bottom sheet with the calendar layout. Refund opens a host
 * activity around a fragment named by its class. Ordering checks the seat, the passengers and the
 * login in that order, stops at the first failed check with a toast, and only then opens the
 * contact dialog that sends the order.
 */
package com.caldano.hcpgtgpcx.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.calendar.ProviderLambda
import com.caldano.hcpgtgpcx.module.home.DialogSetupCallback
import com.caldano.hcpgtgpcx.module.order.OrderActionLambda
import com.caldano.hcpgtgpcx.module.order.OrderResultFunction
import com.caldano.hcpgtgpcx.module.train.TrainAction
import com.caldano.hcpgtgpcx.module.train.TrainDetailFragment
import com.caldano.hcpgtgpcx.util.dialog.CommonBottomDialog
import com.t009508567.base.base.FragmentAttachActivity
import com.t009508567.base.util.ActivityLauncher
import com.t009508567.base.util.ClickUtil
import dialogs.createDialog
import toast.ToastUtil

// The clicks of fragment_train_detail; page must be set before any click.

/** Back: leaves the detail. */
class ReturnClickListener : View.OnClickListener {
    lateinit var page: TrainDetailFragment

    override fun onClick(view: View) {
        page.navigateBack()
    }
}

/** The title: the date dialog; its choice reloads the train's seats of that day. */
class SelectDateClickListener : View.OnClickListener {
    lateinit var page: TrainDetailFragment

    override fun onClick(view: View) {
        CommonBottomDialog<Any>().apply {
            cornerRadius = 10f
            dimAmount = 1.0f
            setHeightRatio(0.5f)
            prepare()
            cancelable = true
            cancelOnTouchOutside = true
            // The current time in milliseconds gives each dialog a different tag.
            tag = System.currentTimeMillis().toString()
            layoutResId = R.layout.dialog_calendar
            setupListener = DialogSetupCallback(this, page, 3)
        }.show(page)
    }
}

/** The refund notes page. */
class RefundClickHandler : () -> Any? {
    lateinit var page: TrainDetailFragment

    override fun invoke(): Any? {
        val bundle = Bundle()
        // The fragment is named as a plain string, so renaming or moving that class is not caught
        // at compile time.
        bundle.putSerializable("fragmentClass", "com.caldano.hcpgtgpcx.module.train.RefundInstructionsFragment")
        page.startActivity(Intent(ActivityLauncher.contextOf(page), FragmentAttachActivity::class.java).putExtras(bundle))
        return null
    }
}

/** Books the chosen seat class for the passengers once the contact dialog is confirmed; a booked order goes to payment. */
class OrderNowClickHandler : () -> Any? {
    lateinit var page: TrainDetailFragment

    override fun invoke(): Any? {
        val viewModel = page.viewModel
        // Null when the user info LiveData has no value or the value has no openid.
        val openId = ClickUtil.userInfo().value?.openid
        when {
            viewModel.selectedTicket.value == null -> ToastUtil.show(page, "请选择座位")
            // A null list and an empty list both stop here.
            viewModel.passengerList.value.isNullOrEmpty() -> ToastUtil.show(page, "请添加乘车人")
            openId.isNullOrEmpty() -> {
                ToastUtil.show(page, "请先登录")
                ClickUtil.requireLogin(ProviderLambda(7, page))
            }
            // The contact dialog's confirm places the order.
            else -> createDialog(OrderResultFunction(5, page, TrainAction {
                // openId is a local val already checked non-empty above, so the lambda can use it
                // as a non-null String.
                viewModel.request { viewModel.createOrder(openId) }.apply {
                    onValueChanged = OrderActionLambda(2, viewModel, { _: Boolean -> page.pay() }, viewModel.apiDate)
                    // The toast takes the application rather than page, so showing it does not
                    // depend on the fragment.
                    onError = { ToastUtil.show(viewModel.application, "下单失败，请稍后重试") }
                }
            })).showOn(page.requireActivity())
        }
        return null
    }
}
