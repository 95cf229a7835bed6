/*
 * Shows the signed-in user's orders in a swipe-to-refresh list backed by
 * OrderListViewModel.ordersData. Three things ask the view model to reload: pulling to refresh,
 * any change in ClickUtil.userInfo, and an OrderRefreshEvent posted on EventBus. Each list that
 * arrives goes to the adapter and also stops the refresh indicator. The fragment subscribes to
 * EventBus in onViewCreated and unsubscribes only in onDestroy.
 */
package com.caldano.hcpgtgpcx.module.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.Order
import com.caldano.hcpgtgpcx.databinding.FragmentOrderListBinding
import com.caldano.hcpgtgpcx.module.city.ClickActionHandler
import com.t009508567.base.base.BaseAdapter
import com.t009508567.base.base.ItemClickListener
import com.t009508567.base.base.OnItemChildClickListener
import com.t009508567.base.util.ClickUtil
import event.OrderRefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListFragment : Hilt_OrderListFragment<FragmentOrderListBinding, OrderListViewModel>() {

    private val orderListViewModel by viewModels<OrderListViewModel>()

    override fun getViewModel(): OrderListViewModel {
        return orderListViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribing here rather than when the view is destroyed keeps events flowing while the
        // fragment sits without a view.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery is needed because refreshOrders sets LiveData values, which must happen on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OrderRefreshEvent) {
        orderListViewModel.refreshOrders {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vdb.setPage(this)
        vdb.viewModel = orderListViewModel
        // onViewCreated runs again whenever the view is rebuilt while the fragment stays
        // registered, and EventBus throws on a second registration, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        val orderAdapter = object : BaseAdapter<Order>() {
            // Only the refund button's child clicks are routed; the same handler also receives
            // whole-item clicks.
            val clickIds = mutableListOf(R.id.btn_refund)
            val clickHandler = ClickActionHandler(3, this@OrderListFragment)

            override fun getListener(): ItemClickListener = clickHandler

            override fun clickViewIds(): List<Int> {
                return clickIds
            }

            override fun clickListener(): OnItemChildClickListener {
                return clickHandler
            }

            override fun layoutId(): Int {
                return R.layout.item_order
            }
        }
        vdb.rvOrder.adapter = orderAdapter
        // Every posted list stops the spinner, including the empty list set when no one is logged
        // in.
        orderListViewModel.ordersData.observe(viewLifecycleOwner) { list ->
            vdb.swipeRefresh.isRefreshing = false
            orderAdapter.submitList(list)
        }
        vdb.swipeRefresh.setOnRefreshListener {
            // refreshOrders runs this callback directly when no one is logged in and otherwise
            // sets it as the request's onComplete, so the spinner can stop even when an error
            // leaves the list unposted.
            orderListViewModel.refreshOrders {
                vdb.swipeRefresh.isRefreshing = false
            }
        }
        // LiveData also delivers its current value when the view starts, so this loads the list on
        // first display if user info is already set.
        ClickUtil.userInfo().observe(viewLifecycleOwner) {
            orderListViewModel.refreshOrders {}
        }
    }
}
