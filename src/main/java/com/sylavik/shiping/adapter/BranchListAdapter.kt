/*
 * Backs both HomeActivity pickers with one generic list. The caller supplies how each item is
 * labelled and what a tap does, and the list is fixed at construction because nothing replaces it.
 */
package com.sylavik.shiping.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylavik.shiping.databinding.ItemBranchListBinding

/**
 * The item_branch_list rows of the branch and location pickers: label names each row, and a tap
 * hands its item to onSelect.
 */
class BranchListAdapter<T>(
    private val items: List<T>,
    private val label: (T) -> String,
    private val onSelect: (T) -> Unit
) : RecyclerView.Adapter<BranchListAdapter<T>.MyViewHolder>() {

    inner class MyViewHolder(val binding: ItemBranchListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemBranchListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The listener captures this item rather than the position, so a tap reports the item
        // bound to that row.
        val item = items[position]
        holder.binding.branchName.text = label(item)
        holder.itemView.setOnClickListener { onSelect(item) }
    }
}
