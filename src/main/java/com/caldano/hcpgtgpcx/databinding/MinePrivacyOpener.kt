/*
 * On click, opens the privacy list by passing the fragment and PrivacyListActivity's page key to
 * PrivacyNavigator; the fragment must be set first.
 */
package com.caldano.hcpgtgpcx.databinding

import android.view.View
import com.caldano.hcpgtgpcx.module.main.MineFragment
import com.t009508567.base.page.PrivacyListActivity
import navigation.PrivacyNavigator

class MinePrivacyOpener : View.OnClickListener {
    lateinit var fragment: MineFragment

    override fun onClick(v: View) {
        PrivacyNavigator.open(fragment, PrivacyListActivity.pageKey)
    }
}
