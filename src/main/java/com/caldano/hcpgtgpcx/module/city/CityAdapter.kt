/*
 * Supplies the generic list adapter with the item_city row layout and passes the externally set
 * cityClickListener to it as its item listener.
 */
package com.caldano.hcpgtgpcx.module.city

import com.caldano.hcpgtgpcx.R
import com.t009508567.base.base.BaseAdapter
import com.t009508567.base.base.OnItemClickListener

class CityAdapter : BaseAdapter<String>() {

    var cityClickListener: ClickActionHandler? = null

    override fun getListener(): OnItemClickListener? {
        return cityClickListener
    }

    override fun getLayoutId(): Int {
        return R.layout.item_city
    }
}
