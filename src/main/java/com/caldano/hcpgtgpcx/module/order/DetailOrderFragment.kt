/*
 * Shows one order's details: the fragment binds itself and its view model into the layout, gives
 * the passenger list an adapter whose refund-description and refund-button clicks go to a click
 * handler built with this fragment, and feeds that adapter from the view model's orderDetail
 * through an observer. The observer is registered before the load starts. orderCode is copied from
 * the ORDER_CODE argument before loadOrderDetail runs, because the view model skips loading while
 * the code is empty.
 */
package com.caldano.hcpgtgpcx.module.order

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.TicketPassenger
import com.caldano.hcpgtgpcx.databinding.FragmentDetailOrderBinding
import com.caldano.hcpgtgpcx.module.calendar.CalendarActionHandler
import com.caldano.hcpgtgpcx.module.calendar.CalendarObserverAdapter
import com.caldano.hcpgtgpcx.module.city.ClickActionHandler
import com.t009508567.base.base.BaseAdapter
import com.t009508567.base.base.ItemChildClickListener
import com.t009508567.commonbase.plugin.pay.PayPlugin
import com.t009508567.pay.alipay.AliPayPluginImpl
import dagger.hilt.android.AndroidEntryPoint
import java.util.Optional

/**
 * 订单详情Fragment
 * 显示订单的详细信息
 */
@AndroidEntryPoint
class DetailOrderFragment : Hilt_DetailOrderFragment<FragmentDetailOrderBinding, DetailOrderViewModel>() {

    /**
     * Created on first access and scoped to this fragment, so configuration changes reuse the same
     * instance.
     */
    private val viewModelLazy: Lazy<DetailOrderViewModel> = viewModels()
    override fun getViewModel(): DetailOrderViewModel = viewModelLazy.value
    
    /**
     * Public and mutable, so the payment plugin starts as the object shown here but can be
     * replaced before use.
     */
    var aliPayPlugin: Optional<PayPlugin> = Optional.of(AliPayPluginImpl)
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 绑定页面和视图模型
        binding.page = this
        binding.viewModel = viewModel
        
        // 设置乘客列表适配器（退票说明和退票按钮可点击）
        val baseAdapter = object : BaseAdapter<TicketPassenger>() {
            // Ids of the views inside each passenger row that childViewIds hands to the adapter
            // for click handling.
            val childIds: List<Int> = mutableListOf(
                R.id.tv_refund_desc,
                R.id.btn_refund_ticket
            )
            val childListener = ClickActionHandler(2, this@DetailOrderFragment)

            override fun childViewIds(): List<Int> = childIds

            override fun childClickListener(): ItemChildClickListener = childListener

            override fun layoutId(): Int = R.layout.item_ticket_passenger
        }

        binding.rvPassenger.adapter = baseAdapter

        // 观察订单详情
        viewModel.orderDetail.observe(
            viewLifecycleOwner,
            CalendarObserverAdapter(CalendarActionHandler(4, baseAdapter), 0)
        )
        
        // 获取并设置订单代码
        viewModel.orderCode = arguments?.getString("ORDER_CODE") ?: ""
        
        // 加载订单详情
        viewModel.loadOrderDetail()
        
        // 设置文本下划线
        val textView = TextView(requireContext())
        textView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
    }
}
