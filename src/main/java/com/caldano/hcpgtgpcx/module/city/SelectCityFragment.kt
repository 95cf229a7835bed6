/*
 * Runs a free-text city search: search trims the input, rejects empty text with a toast and passes
 * the keyword to SelectCityViewModel.search. onActivityCreated installs a CityAdapter on rvCity,
 * wires the keyboard action and subscribes to the view model's results with viewLifecycleOwner, so
 * the observer is removed when the fragment's view is destroyed.
 */
package com.caldano.hcpgtgpcx.module.city

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.caldano.hcpgtgpcx.databinding.FragmentSelectCityBinding
import com.caldano.hcpgtgpcx.module.calendar.CalendarActionHandler
import com.caldano.hcpgtgpcx.module.calendar.CalendarObserverAdapter
import dagger.hilt.android.AndroidEntryPoint
import statusbar.StatusBarUtil
import toast.ToastUtil

@AndroidEntryPoint
class SelectCityFragment : Hilt_SelectCityFragment<FragmentSelectCityBinding>() {
    /**
     * Created on first access through ViewModelProvider, so it is scoped to this fragment and
     * survives configuration changes.
     */
    private val viewModel: SelectCityViewModel by lazy {
        ViewModelProvider(this)[SelectCityViewModel::class.java]
    }
    lateinit var cityAdapter: CityAdapter
    
    fun search(view: View) {
        // Trimming first means input made only of spaces counts as empty.
        val keyword = binding.etCity.text.toString().trim()
        if (keyword.isEmpty()) {
            ToastUtil.show(this, "请输入城市名称")
            return
        }
        viewModel.search(keyword)
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setTranslucent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        
        // 初始化RecyclerView
        cityAdapter = CityAdapter().apply {
            cityClickListener = ClickActionHandler(0,this@SelectCityFragment)
        }
        binding.rvCity.adapter = cityAdapter
        
        // 设置EditText回车事件
        binding.etCity.setOnEditorActionListener(SearchEditorActionListener(this, 1))
        
        // 监听搜索结果
        viewModel.results.observe(viewLifecycleOwner, CalendarObserverAdapter(CalendarActionHandler(2,this), 0.toByte()))
    }
}
