/*
 * Click closes the fragment's host activity; a null activity from a detached fragment is skipped.
 */
package com.caldano.hcpgtgpcx.databinding

import android.view.View
import com.caldano.hcpgtgpcx.module.city.SelectCityFragment

class SelectCityCloseListener: View.OnClickListener {
    lateinit var fragment: SelectCityFragment
    override fun onClick(view: View) {
        fragment.activity?.finish()
    }
}
