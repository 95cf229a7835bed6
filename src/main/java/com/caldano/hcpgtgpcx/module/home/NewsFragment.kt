/*
 * Shows one news item passed through the hosting activity's intent. The News parcelable under
 * "news" and the int "type" (default 0) go into LiveData that the layout reads through page, and
 * the news's list feeds an image adapter. It also requests interstitial and banner ads for the
 * news screen.
 */
package com.caldano.hcpgtgpcx.module.home

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.News
import com.caldano.hcpgtgpcx.databinding.FragmentNewsBinding
import com.t009508567.base.base.BaseAdapter
import dagger.hilt.android.AndroidEntryPoint
import ad.AdRegistry
import ui.AppFlags

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment<FragmentNewsBinding>() {
    val newsLiveData = MutableLiveData<News>()
    val type = MutableLiveData<Int>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppFlags.applyWindowFlags(requireActivity())
        AppFlags.applyWindowColors(requireActivity())
        binding().page = this
        // Setting lifecycleOwner lets the binding observe newsLiveData and type, so values
        // assigned on the next lines reach the views.
        binding().lifecycleOwner = this
        newsLiveData.value = requireActivity().intent.getParcelableExtra<News>("news")
        type.value = requireActivity().intent.getIntExtra("type", 0)
        val imgAdapter = object : BaseAdapter<Int>() {
            override fun getLayoutId() = R.layout.item_img
        }
        // When the intent has no news extra, null is passed here.
        imgAdapter.submitList(newsLiveData.value?.list)
        binding().rvImg.adapter = imgAdapter
        AdRegistry.loadInterstitial(this, "inters_ad_news")
        AdRegistry.loadBanner(this, "banner_ad_news")
    }
}
