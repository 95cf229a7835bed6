/*
 * Starts FragmentAttachActivity with the result fragment's class name under fragmentClass, plus
 * the outcome and the order detail.
 */
package display

import android.content.Intent
import androidx.core.os.bundleOf
import com.caldano.hcpgtgpcx.data.bean.OrderDetail
import com.caldano.hcpgtgpcx.module.order.DetailOrderFragment
import com.t009508567.base.base.FragmentAttachActivity

/** Shows an order's outcome on the result screen (DetailResultFragment). */
object OrderDetailDisplay {
    @JvmStatic
    fun render(fragment: DetailOrderFragment, success: Boolean, detail: OrderDetail?) {
        // state is an Int, 1 for success and 0 otherwise, and ORDER_DETAIL may be null. The
        // receiving screen must read both by these keys and types.
        val intent = Intent(fragment.requireContext(), FragmentAttachActivity::class.java).putExtras(bundleOf(
            "fragmentClass" to "com.caldano.hcpgtgpcx.module.order.DetailResultFragment",
            "state" to if (success) 1 else 0,
            "ORDER_DETAIL" to detail
        ))
        fragment.startActivity(intent)
    }
}
