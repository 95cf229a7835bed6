/*
 * Turns add and delete responses into UI effects, with code 200 meaning success;
 * PassengerResultHandler picks the handler by kind.
 */
package com.caldano.hcpgtgpcx.module.passenger

import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.calendar.ProviderLambda
import com.t009508567.base.data.bean.BaseBean
import org.greenrobot.eventbus.EventBus
import event.PassengerChangeEvent
import toast.ToastUtil

fun interface PassengerResult<T> {
	operator fun invoke(value: T)

}

/** The callers' form: kind 0 handles the add result, kind 1 the delete result. */
class PassengerResultHandler(private val vm: AddPassengerViewModel, private val kind: Int) : (Any?) -> Unit {
	override fun invoke(value: Any?) {
		// Any kind other than 0 is treated as a delete result.
		if (kind == 0) AddPassengerResultHandler(vm)(value as BaseBean<*>) else DeleteResultHandler(vm)(value as BaseBean<*>?)
	}
}

class AddPassengerResultHandler(val vm: AddPassengerViewModel) : PassengerResult<BaseBean<*>> {
	override fun invoke(value: BaseBean<*>) {
		// Success fills the view model's message fields and success flag, then runs a follow-up
		// task; failure toasts the server message.
		if (value.code == 200) {
			vm.message.value = "添加成功"
			vm.messageColor.value = "#0A79FB"
			vm.messageIcon.value = R.drawable.hint_correct
			vm.success.value = true
			vm.runTask(ProviderLambda(6, vm))
		} else {
			ToastUtil.show(vm.app, "出现问题,${value.message}")
		}
	}
}

class DeleteResultHandler(val vm: AddPassengerViewModel) : PassengerResult<BaseBean<*>?> {
	override fun invoke(value: BaseBean<*>?) {
		// A null response, as DeletePassengerAction gives without a passenger id, counts as a
		// failure.
		if (value?.code == 200) {
			ToastUtil.show(vm.app, "信息删除成功")
			// Without a fragment only the toast shows; no change event is posted and nothing
			// finishes.
			vm.fragment?.let {
				EventBus.getDefault().post(PassengerChangeEvent())
				it.activity?.finish()
			}
		} else {
			ToastUtil.show(vm.app, "删除失败，请重试")
		}
	}

}
