/*
 * Click listener that passes its HomeFragment to NavigationHelper.navigateTo with 0, where the
 * arrival listener passes 1.
 */
package com.caldano.hcpgtgpcx.databinding

import android.view.View
import com.caldano.hcpgtgpcx.module.home.HomeFragment
import app.util.NavigationHelper

/**
 * fragment must be set before any click, or lateinit access throws.
 */
class HomeDepartureCityClick : View.OnClickListener {
    lateinit var fragment: HomeFragment

    override fun onClick(view: View) {
        NavigationHelper.navigateTo(fragment, 0)
    }
}
