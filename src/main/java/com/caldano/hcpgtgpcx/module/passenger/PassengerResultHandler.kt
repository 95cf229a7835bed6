package com.caldano.hcpgtgpcx.module.passenger

import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.calendar.ProviderLambda
import com.t009508567.base.data.bean.BaseBean
import d9.e_2
import event.PassengerChangeEvent
import toast.ToastUtil

/**
 * Declared as a fun interface so a handler can also be written as a lambda that takes the
 * response.
 */
fun interface PassengerResultHandler<T> {
	operator fun invoke(value: T)

}

class AddPassengerResultHandler(val vm: AddPassengerViewModel) : PassengerResultHandler<BaseBean<*>> {
	override fun invoke(value: BaseBean<*>) {
		// Only code 200 counts as success. Any other code shows the server message in a toast.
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

class DeleteResultHandler(val vm: AddPassengerViewModel) : PassengerResultHandler<BaseBean<*>?> {
	override fun invoke(value: BaseBean<*>?) {
		// A null response, as returned when no passenger id is loaded, is reported as a failure.
		if (value?.code == 200) {
			ToastUtil.show(vm.app, "信息删除成功")
			vm.fragment?.let {
				e_2.b().e(PassengerChangeEvent())
				it.activity?.finish()
			}
		} else {
			ToastUtil.show(vm.app, "删除失败，请重试")
		}
	}

}
