/*
 * Every method ends in one showToast, which shows a short toast on the application context and
 * returns it. The other names and the two top-level functions only forward to it.
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts shown from any context, or from a fragment's context. */
object ToastUtil {
    /**
     * The application context keeps the toast from holding on to an activity.
     */
    @JvmStatic
    fun showToast(context: Context, message: String): Toast =
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).apply { show() }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    @JvmStatic
    fun showToast(fragment: Fragment, message: String): Toast = showToast(fragment.requireContext(), message)

    @JvmStatic
    fun show(context: Context, message: String) {
        showToast(context, message)
    }

    @JvmStatic
    fun show(fragment: Fragment, message: String) {
        showToast(fragment, message)
    }

    @JvmStatic
    fun showFragmentToast(fragment: Fragment, message: String) {
        showToast(fragment, message)
    }

    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) {
        showToast(fragment, message)
    }

    @JvmStatic
    fun showAppToast(context: Context, message: String) {
        showToast(context, message)
    }
}

fun showToast(fragment: Fragment, message: String) = ToastUtil.showToast(fragment, message)

fun showAppToast(context: Context, message: String) = ToastUtil.showAppToast(context, message)
