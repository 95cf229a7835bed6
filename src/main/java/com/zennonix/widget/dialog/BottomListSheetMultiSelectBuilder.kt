/*
 * Builds a QMUI bottom list sheet whose rows can be checked and unchecked independently. Indices
 * passed to setCheckedIndex before the sheet is created toggle their membership in checkedList.
 * onCreateContentView lets the parent build its RecyclerView, then reads the default adapter's
 * flags, header and footer and the builder's items through reflection. It swaps in
 * BottomSheetMultiSelectAdapter, seeded with those indices. After that the adapter keeps its own
 * checked list, toggled by its own setCheckedIndex and shown as each row's selected state.
 */
package com.zennonix.widget.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldano.hcpgtgpcx.module.order.MultiActionClickListener
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListAdapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemView
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import com.t009508567.base.R
import app.util.CommonUtils

/**
 * 功能：底部多选项弹窗
 */
class BottomListSheetMultiSelectBuilder @JvmOverloads constructor(context: Context) :
    BottomListSheetBuilder(context, false) {

    // 已选中的下标
    val checkedList = mutableListOf<Int>()

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    override fun onCreateContentView(
        bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context
    ): View? {
        // The parent's content view is cast to RecyclerView; any other view type fails here with a
        // ClassCastException.
        val rv = super.onCreateContentView(bottomSheet, rootLayout, context) as RecyclerView
        val defaultAdapter =
            rv.getAdapter() as QMUIBottomSheetListAdapter

        // needMark and gravityCenter are copied from private fields of the default adapter, so the
        // replacement rows are laid out the same way.
        val adapter = BottomSheetMultiSelectAdapter(
            CommonUtils.getDeclaredFieldValue(defaultAdapter, "mNeedMark") as Boolean,
            CommonUtils.getDeclaredFieldValue(defaultAdapter, "mGravityCenter") as Boolean
        )

        val header = CommonUtils.getDeclaredFieldValue(defaultAdapter, "mHeaderView") as View?
        val footer = CommonUtils.getDeclaredFieldValue(defaultAdapter, "mFooterView") as View?
        val model = CommonUtils.getSuperFieldValue(this, "mItems") as MutableList<QMUIBottomSheetListItemModel>?
        adapter.setData(header, footer, model)
        adapter.setOnItemClickListener(BottomSheetItemClickListener(this, bottomSheet))

        // The builder's indices are replayed into the empty adapter list. Both sides toggle and
        // checkedList holds no duplicates, so each index ends up checked.
        for(selected in this.checkedList){
            adapter.setCheckedIndex(selected)
        }

        rv.setAdapter(adapter)
        rv.setId(R.id.content)
        return rv
    }

    override fun setCheckedIndex(index: Int): BottomListSheetBuilder {
        // Calling this twice with the same index unchecks it; remove takes out the value, not the
        // element at that position. Changes made after the content view is built only reach this
        // list, not the adapter.
        if (checkedList.contains(index)) checkedList.remove(index) else checkedList.add(index)
        return this
    }

    /**
     * 多选列表适配器
     */
    class BottomSheetMultiSelectAdapter(val needMark: Boolean, val gravityCenter: Boolean) :
        QMUIBottomSheetListAdapter(needMark, gravityCenter) {

        // 已选中的下标
        val checkedList = mutableListOf<Int>()

        /** Whether the parent holds a header view: the rows then start at position 1. */
        val hasHeader: Boolean get() = CommonUtils.getSuperFieldValue(this, "mHeaderView") != null

        /**
         * Example: with a header, toggling data index 2 refreshes adapter position 3.
         */
        override fun setCheckedIndex(index: Int) {
            if (checkedList.contains(index)) checkedList.remove(index) else checkedList.add(index)
            // 通知刷新
            notifyItemChanged(if (hasHeader) index + 1 else index)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            // Only the list rows (ITEM_TYPE_NORMAL) are bound here. The header and footer are
            // created by the parent.
            when (holder.getItemViewType()) {
                // 只对列表区域展示多选单样式
                ITEM_TYPE_NORMAL -> {
                    // Converts the position to a data index so that checkedList and mData use the
                    // same numbering; for example, position 3 with a header reads mData[2].
                    var index = position

                    // 添加了header的情况下，可点击区域是从header之后开始的
                    if (hasHeader) {
                        index -= 1
                    }
                    (CommonUtils.getSuperFieldValue(
                        this,
                        "mData"
                    ) as MutableList<QMUIBottomSheetListItemModel>).get(index).also { itemModel ->
                        val itemView = holder.itemView as QMUIBottomSheetListItemView
                        itemView.render(itemModel, checkedList.contains(index))
                    }
                }
            }
        }

        /**
         * Header and footer keep the parent's views. Normal rows get
         * QMUIBottomSheetSelectListItemView with a MultiActionClickListener built from this
         * adapter and the holder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            // 头部跟底部布局沿用默认的布局，只对列表样式自己加上
            if (viewType == ITEM_TYPE_HEADER || viewType == ITEM_TYPE_FOOTER) {
                return super.onCreateViewHolder(parent, viewType)
            } else {
                val vh = VH(QMUIBottomSheetSelectListItemView(parent.context, needMark, gravityCenter))
                vh.itemView.setOnClickListener(MultiActionClickListener(6, this, vh))
                return vh
            }
        }
    }

    class QMUIBottomSheetSelectListItemView(context: Context, needMark: Boolean, gravityCenter: Boolean) :
        QMUIBottomSheetListItemView(context, needMark, gravityCenter) {

        /**
         * After the parent renders, the checked flag is mirrored into the view's selected state,
         * so state-list drawables keyed on selection can reflect it.
         */
        override fun render(itemModel: QMUIBottomSheetListItemModel, isChecked: Boolean) {
            super.render(itemModel, isChecked)
            // 多选效果：同步选中状态
            setSelected(isChecked)
        }
    }
}
