/*
 * Finishes the host activity on click; when the fragment is detached, activity is null and nothing
 * happens.
 */
package com.caldano.hcpgtgpcx.databinding

import android.view.View
import com.caldano.hcpgtgpcx.module.city.SelectCity2Fragment

class SelectCity2CloseListener: View.OnClickListener {
    lateinit var fragment: SelectCity2Fragment
    override fun onClick(view: View) {
        fragment.activity?.finish()
    }
}
