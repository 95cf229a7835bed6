/*
 * Keeps a QMUI multi-select sheet in step. Each tap passes the row index to setCheckedIndex on
 * both the builder and the row's adapter, then forwards the tap with the row's tag.
 */
package com.zennonix.widget.dialog

import app.util.CommonUtils
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListAdapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel

/**
 * A row tap of the multi-select sheet: toggles the row in the builder and its adapter, then tells
 * the builder's item listener.
 */
class BottomSheetItemClickListener(
    private val builder: BottomListSheetMultiSelectBuilder,
    private val bottomSheet: QMUIBottomSheet
) : QMUIBottomSheetListAdapter.OnItemClickListener {
    override fun onClick(vh: QMUIBottomSheetListAdapter.VH, dataPos: Int, model: QMUIBottomSheetListItemModel) {
        builder.setCheckedIndex(dataPos)
        (vh.bindingAdapter as BottomListSheetMultiSelectBuilder.BottomSheetMultiSelectAdapter).setCheckedIndex(dataPos)
        // The private tag field is read by reflection on every tap; a null tag is passed on as
        // null.
        val tag = QMUIBottomSheetListItemModel::class.java.getDeclaredField("tag").apply { isAccessible = true }.get(model) as String?
        (CommonUtils.getSuperFieldValue(builder, "mOnSheetItemClickListener") as BottomListSheetBuilder.OnSheetItemClickListener?)
            ?.onClick(bottomSheet, vh.itemView, dataPos, tag)
    }
}
