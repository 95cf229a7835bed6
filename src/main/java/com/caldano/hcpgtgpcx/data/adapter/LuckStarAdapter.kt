/*
 * Binds each LuckStarBean to an ItemLuckStarBinding row through its item variable; the adapter
 * holds the caller's list itself, so the list's owner must notify the adapter after changing it.
 */
package com.caldano.hcpgtgpcx.data.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldano.hcpgtgpcx.data.bean.LuckStarBean
import com.caldano.hcpgtgpcx.databinding.ItemLuckStarBinding

/** The luck-star rows: each fortune's name and its stars. */
class LuckStarAdapter(private val activity: Activity, private val list: MutableList<LuckStarBean>) :
    RecyclerView.Adapter<LuckStarAdapter.Holder>() {
    class Holder(val binding: ItemLuckStarBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemLuckStarBinding.inflate(activity.layoutInflater, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.item = list[position]
        /**
         * Applies the new item within this bind rather than on the next frame, so a recycled row
         * never shows the old bean.
         */
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = list.size
}
