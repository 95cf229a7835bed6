package com.caldano.hcpgtgpcx.module.order

import android.app.Dialog
import android.view.View
import android.widget.Checkable
import com.caldano.hcpgtgpcx.data.bean.StationResponse
import com.caldano.hcpgtgpcx.data.bean.TicketPassenger
import com.caldano.hcpgtgpcx.module.calendar.ProviderLambda
import com.caldano.hcpgtgpcx.module.timetable.TimeTableResultViewModel
import com.caldano.hcpgtgpcx.module.timetable.TrainStopLookup
import com.caldano.hcpgtgpcx.module.train.TrainDetailCallback
import com.caldano.hcpgtgpcx.module.train.TrainDetailViewModel
import com.caldano.hcpgtgpcx.module.train.TrainLoadBlock
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.t009508567.base.base.login.BaseLoginActivity
import com.t009508567.base.data.bean.BaseBean
import util.ToastUtil

// Several callbacks share this class; kind selects which one runs on the captured values.
class OrderActionLambda(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val inner = third
        val middle = second
        val outer = first
        // Each kind expects its own argument type: 0 a String, 1 a StationResponse, 2 a BaseBean,
        // any other kind a View. Any other type throws ClassCastException.
        when (kind) {
            0 -> return stage4(outer = outer, middle = middle, inner = inner, result = obj as String)
            1 -> return stage1(outer = outer, middle = middle, inner = inner, result = obj as StationResponse)
            2 -> return stage2(outer = outer, middle = middle, inner = inner, result = obj as BaseBean<*>)
            else -> return stage3(outer = outer, middle = middle, inner = inner, result = obj as View)
        }
    }

    private fun stage1(outer: Any?, middle: Any?, inner: Any?, result: StationResponse) {
        val trainNo = inner as String
        val scheduleItem = outer as TimeTableResultViewModel
        val callback = middle as TrainStopLookup
        // Takes the first train with a matching trainNo. If none matches, only a toast is shown
        // and the callback is never called.
        val matchedTrain = result.data.trains.firstOrNull { train -> train.trainNo == trainNo }
        if (matchedTrain == null) {
            ToastUtil.show(scheduleItem.application, "未找到对应车次信息")
            return
        }
        scheduleItem.fromTimeData.value = matchedTrain.fromTime
        scheduleItem.toTimeData.value = matchedTrain.toTime
        matchedTrain.fromTime
        matchedTrain.toTime
        // The callback receives trainLongNo, not the trainNo that was matched.
        callback.invoke(matchedTrain.trainLongNo)
    }

    private fun stage2(outer: Any?, middle: Any?, inner: Any?, result: BaseBean<*>) {
        val innerList = inner as String
        val middleVM = outer as TrainDetailViewModel
        val outerFlag = middle as (Boolean) -> Unit
        val blockResult = result
        // Any code other than 200 issues a TrainLoadBlock request with the same string and leaves
        // the flag callback uncalled.
        if (blockResult.code != 200) {
            middleVM.request(TrainLoadBlock(middleVM, innerList, null)).apply {
                onValueChanged = TrainDetailCallback(middleVM, 2)
                onError = TrainDetailCallback(middleVM, 3)
            }
            return
        }
        ToastUtil.show(middleVM.application, "已下单，等待出票")
        outerFlag.invoke(true)
    }

    private fun stage3(outer: Any?, middle: Any?, inner: Any?, result: View) {
        val dialog = outer as QMUIBottomSheet
        val activity = middle as BaseLoginActivity
        val onLoginSuccess = inner as () -> Unit
        dialog.dismiss()
        (activity.agreementView() as Checkable).isChecked = true
        onLoginSuccess.invoke()
    }

    private fun stage4(outer: Any?, middle: Any?, inner: Any?, result: String) {
        // Dismissed before validation, so the dialog closes even when the order code is rejected.
        val bot = outer as Dialog?
        bot?.dismiss()
        val detail = middle as DetailOrderFragment
        val vm = detail.getViewModel()
        val success = ProviderLambda(4, detail)
        val seconds = inner as TicketPassenger
        // A missing order code maps to 0, which is treated as invalid. A non-numeric code throws
        // from toLong.
        val id = vm.orderDetail.value?.orderCode?.toLong() ?: 0L
        if (id == 0L) {
            ToastUtil.show(vm.application, "订单信息有误，请联系客服")
            return
        }
        vm.request(RefundTicketCall(id, seconds, vm, null)).apply {
            onValueChanged = OrderCallback(2, vm, success)
            onError = TicketClickListener(vm, 1)
        }
    }
}
