/*
 * Routes one View.OnClickListener to one of several click actions chosen by type, and each branch
 * reads the dialog and fragment slots as a different type. The actions are: dismissing a dialog
 * and updating the order detail screen, deleting a passenger, running a callback, copying text,
 * forwarding snackbar and banner clicks, and dispatching bottom-sheet item clicks. Nothing is
 * checked at construction. Every cast happens in onClick, so a slot that does not match its type
 * throws ClassCastException on the first click.
 */
package com.caldano.hcpgtgpcx.module.order

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.caldano.hcpgtgpcx.databinding.FragmentDetailOrderBinding
import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel
import com.caldano.hcpgtgpcx.module.passenger.DeletePassengerAction
import com.caldano.hcpgtgpcx.module.passenger.PassengerResultHandler
import com.caldano.hcpgtgpcx.module.passenger.AddPassengerFragment
import com.caldano.hcpgtgpcx.util.dialog.CommonBindDialog
import com.google.android.material.snackbar.Snackbar
import com.zennonix.widget.dialog.BottomListSheetMultiSelectBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListAdapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel
import com.youth.banner.adapter.BannerAdapter
import app.util.CommonUtils
import com.youth.banner.R as BannerR
import com.youth.banner.listener.OnBannerListener
import toast.ToastUtil

class MultiActionClickListener(
    val type: Int,
    val dialog: Any?,
    val fragment: Any?
) : View.OnClickListener {

    /**
     * Fixes type to 3, the clipboard branch, with the CommonBindDialog stored in the fragment
     * slot.
     */
    constructor(fragment: CommonBindDialog, dialog: Dialog?) : this(3, dialog, fragment)

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val dialog = dialog as Dialog
                dialog.dismiss()

                fragment as DetailOrderFragment
                val binding = fragment.binding as FragmentDetailOrderBinding
                binding.llOrderBottom.isVisible = true
                // The dishonoured label shows only for order status 51 through 89 inclusive. A
                // missing order or status counts as 0 and hides it, so 51 shows the label and 90
                // does not.
                binding.tvDishonoured.isVisible = (fragment.getViewModel().order?.orderStatus ?: 0) in 51..89

            }

            1 -> {
                // The cast is nullable, so a null dialog is simply not dismissed.
                val dialog = dialog as Dialog?
                dialog?.dismiss()
                fragment as AddPassengerFragment
                val vm = fragment.viewModel
                // The success handler, PassengerResultHandler in mode 1, is attached to the holder
                // that launchRequest returns.
                val callbackHolder = MyBaseViewModel.launchRequest(vm, DeletePassengerAction(vm, null))
                callbackHolder.onSuccess = PassengerResultHandler(vm, 1)

            }

            2 -> {
                val dialog = dialog as Dialog?
                dialog?.dismiss()
                (fragment as () -> Unit)()
            }

            3 -> {

                fragment as CommonBindDialog
                val clipboard =
                    fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies this fixed literal under the label text, not any value read from the
                // dialog.
                val clip = ClipData.newPlainText("text", "123456789")
                clipboard.setPrimaryClip(clip)
                ToastUtil.showToast(fragment, "已复制")
                (dialog as Dialog?)?.dismiss()
            }

            4 -> {
                val snackbar = dialog as Snackbar
                val listener = fragment as View.OnClickListener
                // The same clicked view is forwarded before the snackbar is dismissed.
                listener.onClick(v)
                snackbar.dismiss()
            }

            5 -> {
                val bannerAdapter = this.dialog as BannerAdapter<*, *>
                // Reads the banner adapter's listener from its superclass by field name and passes
                // it the item's data and position tags. The position tag must be an Int, and a
                // null listener makes this a no-op.
                val holder = fragment as RecyclerView.ViewHolder
                (CommonUtils.getSuperFieldValue(bannerAdapter, "mOnBannerListener") as OnBannerListener<Any?>?)
                    ?.OnBannerClick(holder.itemView.getTag(BannerR.id.banner_data_key), holder.itemView.getTag(BannerR.id.banner_pos_key) as Int)

            }

            else -> {
                // Handles type 6 and every other value not matched above.
                val adapter= dialog as BottomListSheetMultiSelectBuilder.BottomSheetMultiSelectAdapter
                // The adapter's listener, header and data live in private fields of its QMUI superclass
                val listener = CommonUtils.getSuperFieldValue(adapter, "mOnItemClickListener") as QMUIBottomSheetListAdapter.OnItemClickListener?
                if (listener != null) {
                    val position =( fragment as QMUIBottomSheetListAdapter.VH).adapterPosition
                    // A header takes adapter position 0, so with a header position 3 maps to
                    // mData[2].
                    val dataPosition = if (adapter.hasHeader) {
                        position - 1
                    } else {
                        position
                    }
                    val mData = CommonUtils.getSuperFieldValue(adapter, "mData") as List<QMUIBottomSheetListItemModel>
                    val model = mData[dataPosition]
                    listener.onClick(fragment, dataPosition, model)
                }
            }
        }
    }
}
