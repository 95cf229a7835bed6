/*
 * Starts FragmentAttachActivity with the picker fragment's class name and the type as extras,
 * under request code 100, which the caller's onActivityResult must match.
 */
package app.util

import android.content.Intent
import androidx.fragment.app.Fragment
import com.t009508567.base.base.FragmentAttachActivity

/** Opens the station picker; the pick comes back to the fragment's onActivityResult with type. */
object NavigationHelper {
    const val REQUEST_SELECT_CITY = 100

    /** type 0 picks the departure station, 1 the arrival. */
    @JvmStatic
    fun navigateTo(fragment: Fragment, type: Int) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        val intent = Intent(fragment.requireContext(), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", "com.caldano.hcpgtgpcx.module.city.SelectCity2Fragment")
            .putExtra("type", type)
        fragment.startActivityForResult(intent, REQUEST_SELECT_CITY)
    }
}
