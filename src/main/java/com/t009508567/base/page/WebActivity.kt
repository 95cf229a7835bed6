/*
 * A fragment whose view is a WebView that loads url when the view is created.
 */
package com.t009508567.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.caldano.hcpgtgpcx.module.calendar.ProviderLambda

/** A web page (shown by FragmentAttachActivity) at the host intent's "url". */
class WebActivity : Fragment() {
    private val url by lazy(ProviderLambda(10, this))

    /**
     * A null url leaves the WebView blank; a value that is not a String throws ClassCastException
     * at the cast.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply { (this@WebActivity.url as String?)?.let { loadUrl(it) } }
}
