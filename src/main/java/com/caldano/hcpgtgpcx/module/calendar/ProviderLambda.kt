/*
 * Wraps no-argument actions and lazy lookups used across several screens; each kind casts target
 * to the type it needs and either fires a side effect or returns a value. Kind 0 is the calendar
 * order request's failure path, posting null to refreshTrigger so the switchMap streams rebuild
 * without an order. Kinds 2 and 7 act only when ClickUtil holds user info. Other kinds read views,
 * arguments, intent extras or the WeChat API.
 */
package com.caldano.hcpgtgpcx.module.calendar

import androidx.lifecycle.ViewModelProvider
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.city.SelectCityFragment
import com.caldano.hcpgtgpcx.module.city.SelectCityViewModel
import com.caldano.hcpgtgpcx.module.main.MineFragment
import com.caldano.hcpgtgpcx.module.main.MineUserUpdater
import com.caldano.hcpgtgpcx.module.main.SplashActivity
import com.caldano.hcpgtgpcx.module.order.DetailOrderFragment
import com.caldano.hcpgtgpcx.module.order.OrderListFragment
import com.caldano.hcpgtgpcx.module.passenger.AddPassengerViewModel
import com.caldano.hcpgtgpcx.module.train.TrainDetailFragment
import com.caldano.hcpgtgpcx.module.train.TrainDetailUserUpdater
import com.t009508567.base.base.BaseConstants
import com.t009508567.base.base.BackgroundLifecycleObserver
import com.t009508567.base.page.RefundActivity
import com.t009508567.base.page.WebActivity
import com.t009508567.base.util.ClickUtil
import com.t009508567.login.wechat.LoginPluginWeChatImpl
import com.t009508567.login.wechat.wxapi.WXEntryActivity
import org.greenrobot.eventbus.EventBus
import event.PassengerAddedEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import android.widget.ProgressBar

// No-argument callbacks and lazy providers; [kind] selects which one this instance runs on [target].
class ProviderLambda(
    private val kind: Int,
    private val target: Any,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as CalendarViewModel).refreshTrigger.postValue(null)
        // Scopes the ViewModel to the fragment, so repeated calls return the same instance while
        // the fragment's store lives.
        1 -> ViewModelProvider(target as SelectCityFragment, ViewModelProvider.AndroidViewModelFactory(target.requireActivity().application)).get(SelectCityViewModel::class.java)
        2 -> {
            ClickUtil.userInfo.value?.let { memberUserInfo ->
                MainScope().launch(block = MineUserUpdater(target as MineFragment, memberUserInfo))
            }
            Unit
        }
        3 -> (target as SplashActivity).findViewById<ProgressBar>(R.id.pb)
        4 -> (target as DetailOrderFragment).getViewModel().reload()
        5 -> {
            (target as OrderListFragment).getBinding().swipeRefresh.isRefreshing = false
            Unit
        }
        6 -> {
            (target as AddPassengerViewModel).fragment?.let { fragment ->
                EventBus.getDefault().post(PassengerAddedEvent())
                fragment.activity?.finish()
            }
            Unit
        }
        7 -> {
            ClickUtil.userInfo.value?.let { memberUserInfo ->
                (target as TrainDetailFragment).getViewModel().request(TrainDetailUserUpdater(target, memberUserInfo))
            }
            Unit
        }
        8 -> BackgroundLifecycleObserver(target as BaseConstants)
        // Throws NullPointerException when the arguments lack a way entry.
        9 -> (target as RefundActivity).requireArguments().getString("way")!!
        // Yields null when the launching intent carries no url extra.
        10 -> (target as WebActivity).requireActivity().intent.getStringExtra("url")
        else -> ((target as WXEntryActivity).weChatImpl as LoginPluginWeChatImpl).api
    }
}
