/*
 * Combines a check that external storage is mounted, a launcher for the train result screen, and a
 * second private preferences file, channel_prefs.
 */
package storage

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Environment
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.caldano.hcpgtgpcx.data.bean.Train
import com.t009508567.base.base.FragmentAttachActivity

object StorageUtils {
    /**
     * Read-only media report MEDIA_MOUNTED_READ_ONLY, so they count as not ready.
     */
    @JvmStatic
    fun isExternalStorageReady(): Boolean =
        Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    /**
     * Shows a train order's payment outcome: the pay result screen (TrainResultFragment) opens with
     * the train and "state", whether it was paid.
     */
    @JvmStatic
    fun openTrainResult(fragment: Fragment, paid: Boolean, train: Train) {
        // Here state is a Boolean, unlike the Int state of the order result screen, and train must
        // be Serializable or Parcelable for bundleOf to store it.
        fragment.startActivity(Intent(fragment.requireContext(), FragmentAttachActivity::class.java).putExtras(bundleOf(
            "fragmentClass" to "com.caldano.hcpgtgpcx.module.train.TrainResultFragment", "state" to paid, "train" to train
        )))
    }
}

/** The preferences kept apart from the app's own: the channel settings. */
fun encryptedSp(context: Context): SharedPreferences =
    context.getSharedPreferences("channel_prefs", Context.MODE_PRIVATE)
