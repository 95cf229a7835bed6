/*
 * A fragment built in code: a heading, then one row for each PAGES entry in list order. A tap
 * starts a new FragmentAttachActivity that shows WebActivity with that row's URL, so back returns
 * to this list.
 */
package com.t009508567.base.page

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.t009508567.base.base.FragmentAttachActivity

/** The list of the app's agreements (shown by FragmentAttachActivity); each opens in WebActivity. */
class PrivacyListActivity : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "隐私政策"; textSize = 18f; setPadding(40, 40, 40, 40) })
            for ((title, url) in PAGES) {
                addView(TextView(context).apply {
                    text = title
                    textSize = 16f
                    setPadding(40, 36, 40, 36)
                    setOnClickListener { open(url) }
                })
            }
        }
    }

    /**
     * FragmentAttachActivity hands all extras to WebActivity as arguments, so url reaches it
     * alongside fragmentClass.
     */
    private fun open(url: String) {
        startActivity(Intent(requireContext(), FragmentAttachActivity::class.java).putExtras(bundleOf(
            "fragmentClass" to WebActivity::class.java.name, "url" to url
        )))
    }

    companion object {
        /** The key PrivacyNavigator opens this page by: its class name. */
        const val pageKey = "com.t009508567.base.page.PrivacyListActivity"

        private val PAGES = listOf(
            "用户协议" to "file:///android_asset/privacy/user_agreement.html",
            "隐私政策" to "file:///android_asset/privacy/privacy_policy.html"
        )
    }
}
