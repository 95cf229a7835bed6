/*
 * Renders a ListAdapter list through data binding. Each row layout is inflated from getLayoutId,
 * bound to its item and position, and wired so that taps reach the listeners returned at the
 * moment of the tap. Subclasses override either the get-prefixed hooks or the shorter ones,
 * because each get hook falls back to its short form.
 */
package com.t009508567.base.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caldano.hcpgtgpcx.BR

/**
 * A list of rows, each a data-bound layout with the row's `item` and `position`. A row click goes
 * to the item listener; a click on a child view named by childViewIds() goes to the child listener.
 */
abstract class BaseAdapter<T> : ListAdapter<T, BaseAdapter.BindingHolder>(SameItems<T>()) {
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    var clickListener: ItemClickListener? = null

    var itemClickListener: ItemClickListener?
        get() = clickListener
        set(value) {
            clickListener = value
        }

    /**
     * A subclass must override this or layoutId, since the default id 0 names no layout.
     */
    open fun getLayoutId(): Int = layoutId()

    open fun layoutId(): Int = 0

    open fun getListener(): ItemClickListener? = clickListener

    open fun clickViewIds(): List<Int> = emptyList()

    open fun clickListener(): ItemClickListener? = null

    open fun childViewIds(): List<Int> = clickViewIds()

    open fun childClickListener(): ItemClickListener? = clickListener()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(), parent, false
        )
        return BindingHolder(binding!!)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = getItem(position)
        val root = holder.binding.root
        // The row layout must declare item and position variables; setVariable quietly returns
        // false for a name the layout lacks.
        holder.binding.setVariable(BR.item, item)
        holder.binding.setVariable(BR.position, position)
        holder.binding.executePendingBindings()
        // The position is read at tap time because rows may have moved since binding; the item is
        // the one captured at bind.
        root.setOnClickListener { view ->
            getListener()?.onItemClick(root, view, item, holder.bindingAdapterPosition)
        }
        for (id in childViewIds()) {
            root.findViewById<android.view.View>(id)?.setOnClickListener { view ->
                childClickListener()?.onItemClick(root, view, item, holder.bindingAdapterPosition)
            }
        }
    }

    private class SameItems<T> : DiffUtil.ItemCallback<T>() {
        /**
         * Items match by equals but contents by identity, so an equal copy in a new list counts as
         * changed and its row is bound again.
         */
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem === newItem
    }
}
