/*
 * On click, starts loading the ad registered under "reward_ad_query" and passes a
 * HomeLiveDataHandler bound to the fragment, which must be set first.
 */
package com.caldano.hcpgtgpcx.databinding

import android.view.View
import ad.AdRegistry
import com.caldano.hcpgtgpcx.module.home.HomeFragment
import com.caldano.hcpgtgpcx.module.home.HomeLiveDataHandler

class HomeRewardAdClick : View.OnClickListener {
    lateinit var fragment: HomeFragment

    override fun onClick(view: View) {
        AdRegistry.loadAd(fragment, "reward_ad_query", HomeLiveDataHandler(fragment, 2))
    }
}
