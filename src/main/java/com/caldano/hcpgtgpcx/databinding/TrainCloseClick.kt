/*
 * Finishes the hosting activity on click; if the fragment has no activity, nothing happens.
 */
package com.caldano.hcpgtgpcx.databinding

import android.view.View
import com.caldano.hcpgtgpcx.module.train.TrainFragment

class TrainCloseClick : View.OnClickListener {
    lateinit var fragment: TrainFragment

    override fun onClick(view: View) {
        fragment.activity?.finish()
    }
}
