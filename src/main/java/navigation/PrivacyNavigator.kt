/*
 * Starts FragmentAttachActivity with the given key, unchanged, as the fragmentClass extra.
 */
package navigation

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.t009508567.base.base.FragmentAttachActivity

/** Opens one of the base library's pages by its key, the page's class name. */
object PrivacyNavigator {
    @JvmStatic
    fun open(fragment: Fragment, key: String) {
        fragment.startActivity(Intent(fragment.requireContext(), FragmentAttachActivity::class.java)
            .putExtras(bundleOf("fragmentClass" to key)))
    }
}
