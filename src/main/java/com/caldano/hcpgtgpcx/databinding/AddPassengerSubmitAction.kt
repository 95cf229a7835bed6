/*
 * Checks the add-passenger form and, if every check passes, sends an AddPassengerAction through
 * MyBaseViewModel.request with a PassengerResultHandler(viewModel, 0) as its successBlock. The
 * checks run in this order: both fields filled, the ID format, no submission already in progress,
 * no identical passenger already in the list, and a non-empty openid. Each failing check shows a
 * toast or sets the view model's hint LiveData, then returns.
 */
package com.caldano.hcpgtgpcx.databinding

import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel
import com.caldano.hcpgtgpcx.module.passenger.AddPassengerAction
import com.caldano.hcpgtgpcx.module.passenger.AddPassengerFragment
import com.caldano.hcpgtgpcx.module.passenger.PassengerResultHandler
import com.t009508567.base.util.ClickUtil
import toast.ToastUtil

class AddPassengerSubmitAction: Function0<Unit> {

    lateinit var fragment: AddPassengerFragment

    override fun invoke(): Unit {
        val viewModel = fragment.getViewModel()
        val name = viewModel.passengerName.value
        // Only the ID is trimmed, and the name is used as entered in both the empty check and the
        // duplicate match.
        val idCard = viewModel.idCard.value?.trim()
        val application = viewModel.application
        if (name.isNullOrEmpty() || idCard.isNullOrEmpty()) {
            //请输入完整信息
            ToastUtil.show(application, "请输入完整信息")
            return
        }
        //判断是否正确身份证信息
        val msg = idCard
        val isId18 = msg.length == 18
        // The last character is uppercased, so a lowercase x is accepted: "12345678901234567x"
        // gives 'X', and with 17 leading digits the ID passes.
        val last = if (isId18) msg[17].uppercaseChar() else null
        val isLast = last == 'X' || last?.isDigit() == true
        val is17Number = isId18 && isLast && msg.take(17).all { it.isDigit() }
        val isId = isId18 && is17Number && isLast
        val hintVisible = viewModel.showHint
        val hintIcon = viewModel.hintIcon
        val hintColor = viewModel.hintColor
        val hintText = viewModel.hintText
        if (!isId) {
            hintText.value = "请填写正确的身份信息"
            hintColor.value = "#F21A1A" // 错误色
            hintIcon.value = R.drawable.hint_error
            hintVisible.value = true
            // An invalid ID also clears the current passenger, as the duplicate case does below.
            viewModel.setCurrentPassenger(null)
            return
        }
        //是否添加过该乘车人
        if (viewModel.submitting.value == true) return
        val allPassenger = viewModel.passengers.value
        val exitPassenger = allPassenger?.find { it.passengerName == name && it.idCard == idCard }
        if (exitPassenger != null) {
            hintText.value = "已填写过该身份信息"
            hintColor.value = "#FB7A0A"
            hintIcon.value = R.drawable.hint_warning
            hintVisible.value = true
            // 清空当前乘车人引用
            viewModel.setCurrentPassenger(null)
            return
        }
        // 触发添加逻辑
        val userInfo = ClickUtil.userInfo().value
        val openid = userInfo?.openid.orEmpty()
        if (openid.isEmpty()) {
            ToastUtil.show(application,"请先登录")
            return
        }
        val request = MyBaseViewModel.request(viewModel, AddPassengerAction(viewModel, openid, name, idCard, null))
        request.successBlock = PassengerResultHandler(viewModel, 0)
    }
}
