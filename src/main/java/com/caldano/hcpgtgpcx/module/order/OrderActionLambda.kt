/*
 * Serves as a single callable class for four callbacks, picked by kind: 0 refunds one passenger's
 * ticket, 1 matches a train in a station response, 2 handles the result of creating an order, and
 * any other value accepts the agreement and logs in. The three captured values are cast
 * differently in each branch, so whoever builds an instance must pass them in the order that
 * branch expects. invoke's argument is likewise cast to the result type of the chosen branch. A
 * mismatch fails with ClassCastException at call time.
 */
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
    /**
     * The cast of obj is unchecked until it runs, so invoking with the wrong result type throws
     * here.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> return refundPaidTicket(first, second, third, obj as String)
            1 -> return showMatchedTrain(first, second, third, obj as StationResponse)
            2 -> return onOrderCreated(first, second, third, obj as BaseBean<*>)
            else -> return agreeAndLogIn(first, second, third, obj as View)
        }
    }

    private fun showMatchedTrain(first: Any?, second: Any?, third: Any?, result: StationResponse) {
        val trainNo = third as String
        val viewModel = first as TimeTableResultViewModel
        val callback = second as TrainStopLookup
        // If several trains share the number, the first one in the response wins.
        val matchedTrain = result.data.trains.firstOrNull { train -> train.trainNo == trainNo }
        if (matchedTrain == null) {
            ToastUtil.show(viewModel.application, "未找到对应车次信息")
            return
        }
        // The times are written to the view model before the long train number is handed to the
        // callback.
        viewModel.fromTimeData.value = matchedTrain.fromTime
        viewModel.toTimeData.value = matchedTrain.toTime
        callback.invoke(matchedTrain.trainLongNo)
    }

    private fun onOrderCreated(first: Any?, second: Any?, third: Any?, result: BaseBean<*>) {
        val date = third as String
        val viewModel = first as TrainDetailViewModel
        val onOrdered = second as (Boolean) -> Unit
        // Any code other than 200 counts as failure: the train detail for the date is requested
        // again and onOrdered is not called.
        if (result.code != 200) {
            viewModel.request(TrainLoadBlock(viewModel, date, null)).apply {
                onValueChanged = TrainDetailCallback(viewModel, 2)
                onError = TrainDetailCallback(viewModel, 3)
            }
            return
        }
        ToastUtil.show(viewModel.application, "已下单，等待出票")
        onOrdered.invoke(true)
    }

    private fun agreeAndLogIn(first: Any?, second: Any?, third: Any?, result: View) {
        val dialog = first as QMUIBottomSheet
        val activity = second as BaseLoginActivity
        val onLoginSuccess = third as () -> Unit
        dialog.dismiss()
        (activity.agreementView() as Checkable).isChecked = true
        onLoginSuccess.invoke()
    }

    private fun refundPaidTicket(first: Any?, second: Any?, third: Any?, result: String) {
        // The dialog may be null, and it is dismissed before the order id is checked, so it closes
        // even when the refund is rejected.
        val dialog = first as Dialog?
        dialog?.dismiss()
        val detail = second as DetailOrderFragment
        val vm = detail.getViewModel()
        val success = ProviderLambda(4, detail)
        val passenger = third as TicketPassenger
        // A missing detail or order code falls back to 0, and so does a code of 0; both are
        // rejected below without a request.
        val id = vm.orderDetail.value?.orderCode?.toLong() ?: 0L
        if (id == 0L) {
            ToastUtil.show(vm.application, "订单信息有误，请联系客服")
            return
        }
        // On success, OrderCallback kind 2 receives ProviderLambda kind 4 for this fragment;
        // errors go to RefundResultHandler kind 1.
        vm.request(RefundTicketCall(id, passenger, vm, null)).apply {
            onValueChanged = OrderCallback(2, vm, success)
            onError = RefundResultHandler(vm, 1)
        }
    }
}
