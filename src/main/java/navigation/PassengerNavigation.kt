/*
 * Packs the edit flag, the passenger and a copy of the passenger list under
 * AddPassengerViewModel's keys. It then starts FragmentAttachActivity with the passenger form's
 * class name.
 */
package navigation

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.caldano.hcpgtgpcx.data.bean.Passenger
import com.caldano.hcpgtgpcx.module.passenger.AddPassengerViewModel
import com.t009508567.base.base.FragmentAttachActivity
import com.t009508567.base.util.ActivityLauncher

/**
 * Opens the passenger form: to add one ([edit] false; [passengers] are the saved ones, for the
 * duplicate check) or to show a saved [passenger] with delete ([edit] true).
 */
fun openPassengerEdit(fragment: Fragment, edit: Boolean, passenger: Passenger? = null, passengers: List<Passenger>? = null) {
    // The list is copied into an ArrayList, which is Serializable, so bundleOf can store it; a
    // null list stays null.
    val bundle = bundleOf(
        AddPassengerViewModel.EDIT_FLAG to edit,
        AddPassengerViewModel.PASSENGER to passenger,
        AddPassengerViewModel.PASSENGERS to passengers?.let { ArrayList(it) }
    )
    bundle.putSerializable("fragmentClass", "com.caldano.hcpgtgpcx.module.passenger.AddPassengerFragment")
    fragment.startActivity(Intent(ActivityLauncher.contextOf(fragment), FragmentAttachActivity::class.java).putExtras(bundle))
}
