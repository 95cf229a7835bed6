/*
 * Shows a finished order's details: the fragment binds itself and its DetailResultViewModel into
 * the layout, then copies the OrderDetail passed under ORDER_DETAIL into the view model's
 * detailData.
 */
package com.caldano.hcpgtgpcx.module.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.caldano.hcpgtgpcx.data.bean.OrderDetail
import com.caldano.hcpgtgpcx.databinding.FragmentDetailResultBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 订单详情结果页Fragment
 */
@AndroidEntryPoint
class DetailResultFragment : Hilt_DetailResultFragment<FragmentDetailResultBinding>() {

    private val viewModelLazy: Lazy<DetailResultViewModel> = viewModels()
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 绑定页面和视图模型
        binding.page = this
        binding.viewModel = viewModelLazy.value
        
        // 初始化数据
        viewModelLazy.value.apply {
            // 从传入参数获取数据
            arguments?.getParcelable<OrderDetail>("ORDER_DETAIL")?.let {
                // Runs only when the argument is present, so a missing one leaves detailData as
                // the view model had it.
                detailData.value = it
            }
        }
    }
}
