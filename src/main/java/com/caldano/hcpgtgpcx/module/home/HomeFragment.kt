/*
 * The home screen: a horizontal history list, the saved departure and arrival cities, today's date
 * as the query range, and a swiping weather banner with dot indicators. onViewCreated observes
 * historyLiveData and mapLiveData, and a change to either one rebuilds the banner with the latest
 * value of the other. So the banner appears no matter which of the two arrives first. City picks
 * return through onActivityResult, where a flag chooses which label to update. onItemClick opens
 * NewsFragment inside FragmentAttachActivity with the clicked News.
 */
package com.caldano.hcpgtgpcx.module.home

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.News
import com.caldano.hcpgtgpcx.data.bean.QueryHistory
import com.caldano.hcpgtgpcx.data.bean.WeatherBannerItem
import com.caldano.hcpgtgpcx.data.bean.WeatherCity2
import com.caldano.hcpgtgpcx.databinding.FragmentHomeBinding
import com.caldano.hcpgtgpcx.module.city.ClickActionHandler
import com.caldano.hcpgtgpcx.module.city.ListChangeObserver
import com.t009508567.base.base.BaseAdapter
import com.t009508567.base.base.FragmentAttachActivity
import com.t009508567.base.base.ItemClickListener
import com.t009508567.base.util.ActivityLauncher
import dagger.hilt.android.AndroidEntryPoint
import ad.AdRegistry
import listeners.PageChangeHandler
import listeners.WeatherBannerClickListener
import prefs.SharedPrefsHelper
import ui.AppFlags
import units.Dimens
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding, HomeViewModel>(), ItemClickListener {

    /**
     * The viewModels delegate scopes the model to this fragment, and getViewModel creates it on
     * first access.
     */
    private val viewModelLazy = viewModels<HomeViewModel>()

    override fun getViewModel() = viewModelLazy.value

    /**
     * 当前显示的天气城市列表
     */
    var weatherAdapter: WeatherBannerAdapter? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppFlags.applyWindowFlags(requireActivity())
        AppFlags.applyWindowColors(requireActivity())
        //设置历史记录列表
        binding().rvHistory.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val historyAdapter = object : BaseAdapter<QueryHistory>(){
            override fun getLayoutId() = R.layout.item_history
        }
        historyAdapter.itemClickListener = ClickActionHandler(1, this)

        binding().rvHistory.adapter = historyAdapter
        // ListChangeObserver gets the same tag 1 as the history click handler, and loadData runs
        // only after the observer is attached.
        viewModel().resultLiveData.observe(viewLifecycleOwner, ListChangeObserver(this, 1))
        viewModel().loadData()

        //恢复上一次选择的城市
        viewModel().loadWeatherBanner()
        // Names come from the prefs keys Departure_City and Arrival_City, with fixed defaults when
        // nothing has been saved.
        binding().tvDepartureCity.text = SharedPrefsHelper.getPrefs(requireContext()).getString("Departure_City", "北京")
        binding().tvArrivalCity.text = SharedPrefsHelper.getPrefs(requireContext()).getString("Arrival_City", "上海")

        //获取班次开始日期和结束日期
        val dateFormat = SimpleDateFormat("yyyy-M-d")
        val displayFormat = SimpleDateFormat("M月d日")
        // Start and end get the same string, and the yyyy-M-d pattern does not zero-pad a
        // single-digit month or day.
        val today = dateFormat.format(Date())
        viewModel().startDate = today
        viewModel().endDate = today
        binding().tvTime.text = displayFormat.format(Date())

        binding().rlTimetable.setOnClickListener(HomeClickHandler(0, this))

        //注册广告，并插屏广告
        AdRegistry.loadInterstitial(this, "inters_ad_home")
        // Interstitial and banner ads are requested under slot keys specific to the home screen.
        AdRegistry.loadBanner(this, "banner_ad_home")
    }

    /**
     * 点击后跳转新闻页面
     */
    override fun onItemClick(root: View, v: View, item: Any, position: Int) {
        // The item must be a News, because the cast throws ClassCastException for any other type.
        val news = item as News
        val bundle = bundleOf("news" to news, "type" to 0)
        val intent = Intent(ActivityLauncher.getContext(this), FragmentAttachActivity::class.java)
        // FragmentAttachActivity is given the fragment's class name under fragmentClass, and
        // NewsFragment reads the news and type 0 back from the activity intent.
        bundle.putSerializable("fragmentClass", "com.caldano.hcpgtgpcx.module.home.NewsFragment")
        intent.putExtras(bundle)
        startActivity(intent, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. Flag 0 updates the departure city, while any other flag, a
        // missing flag (default 1) or null extras update the arrival city.
        if (resultCode == Activity.RESULT_OK) {
            val mBundle = data?.extras
            val flag = mBundle?.getInt("INTENT_SELECT_FLAG", 1)
            val city = mBundle?.getString("INTENT_SELECT_CITY")
            if (flag == null || flag != 0) {
                updateArrivalCity(city)
            } else {
                updateDepartureCity(city)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Weather banner data is reloaded each time the fragment returns to the foreground.
        viewModel().loadWeatherBanner()
    }

    fun updateDepartureCity(city: String?) {
        val originalWidth = binding().tvDepartureCity.width
        val length = binding().tvDepartureCity.text.length
        binding().tvDepartureCity.text = city
        // The new width is estimated as the width per character times the new length, where a null
        // city counts as 2 characters. Example: 120 px over 2 characters is 60 per character, so a
        // 3-character name gives 180 and a growth of 60.
        val width = originalWidth / length * (city?.length ?: 2)
        // Only a label already moved right is corrected, shifted left by the growth (60 px in the
        // example above).
        if (binding().tvDepartureCity.translationX > 0) {
            binding().tvDepartureCity.translationX -= width - originalWidth
        }
    }

    fun updateArrivalCity(city: String?) {
        val originalWidth = binding().tvArrivalCity.width
        val length = binding().tvArrivalCity.text.length
        binding().tvArrivalCity.text = city
        val width = originalWidth / length * (city?.length ?: 2)
        // This mirrors the departure case: only a label moved left is shifted right by the growth
        // in width.
        if (binding().tvArrivalCity.translationX < 0) {
            binding().tvArrivalCity.translationX += width - originalWidth
        }
    }

    /**
     * 更新指示器（可选）
     */
    fun updateIndicators(currentPosition: Int, totalCount: Int) {
        // With zero or one page there is nothing to switch between, so the dots are hidden.
        if(totalCount <= 1){
            binding().llIndicator.visibility = View.GONE
            return
        }
        binding().llIndicator.visibility = View.VISIBLE
        // Dots are rebuilt from scratch on every call: 6 dp circles with 4 dp side margins,
        // color_0a for the current position and color_99 for all others.
        binding().llIndicator.removeAllViews()
        val s = Dimens.dpToPx(6)
        val margin = Dimens.dpToPx(4)
        for (i in 0 until totalCount) {
            val indicator = View(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(s, s).apply {
                    setMargins(margin, 0, margin, 0)
                }
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(if (i == currentPosition) requireContext().getColor(R.color.color_0a) else requireContext().getColor(R.color.color_99))
                }
            }
            binding().llIndicator.addView(indicator)
        }
    }

    fun setupWeatherBanner(cities: List<WeatherCity2>, weatherMap: Map<Long, WeatherBannerItem>) {
        // An empty list returns early, leaving any banner already shown in place.
        if (cities.isEmpty()) return

        // Each call builds a new adapter because WeatherBannerAdapter's weather map is fixed at
        // construction, and the indicators restart at position 0.
        weatherAdapter = WeatherBannerAdapter(cities, weatherMap)
        binding().weatherBanner.setAdapter(weatherAdapter)
        binding().weatherBanner.addBannerLifecycleObserver(this)
        binding().weatherBanner.addOnPageChangeListener(PageChangeHandler(this, cities))
        binding().weatherBanner.setOnBannerListener(WeatherBannerClickListener(this))
        binding().weatherBanner.start()
        updateIndicators(0, cities.size)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes this fragment and the view model to the layout's binding variables.
        binding().page = this
        binding().viewModel = viewModel()
        viewModel().loadWeatherBanner()

        // A missing counterpart falls back to an empty map or list. An empty city list makes
        // setupWeatherBanner return, so weather-map updates change nothing until cities exist.
        viewModel().historyLiveData.observe(viewLifecycleOwner) { cities ->
            setupWeatherBanner(cities, viewModel().mapLiveData.value ?: emptyMap())
        }
        viewModel().mapLiveData.observe(viewLifecycleOwner) { weatherMap ->
            setupWeatherBanner(viewModel().historyLiveData.value ?: emptyList(), weatherMap)
        }
    }

}
