/*
 * A fragment whose view is one padded TextView, with the refund way filled into its sentence.
 */
package com.t009508567.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caldano.hcpgtgpcx.module.calendar.ProviderLambda

/** The refund page (shown by FragmentAttachActivity); its "way" argument names how the money goes back. */
class RefundActivity : Fragment() {
    /**
     * Computed by the ProviderLambda on first read, in onCreateView, and then reused for this
     * fragment instance.
     */
    private val way by lazy(ProviderLambda(9, this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            text = "退款将按原支付方式（$way）退回，1-7个工作日内到账"
            setPadding(40, 40, 40, 40)
        }
}
