package com.sylavik.shiping.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.sylavik.shiping.R
import com.sylavik.shiping.dataClasses.ProcessListModel

/**
 * Rows after the one whose name equals processNameExtra are dimmed and ignore taps. If no name
 * matches, every row stays enabled.
 */
class ProcessListAdapter(private val processId: String,private val processNameExtra: String,private val listener: OnSelectProcess,val context:Context): RecyclerView.Adapter<ProcessListAdapter.MyViewHolder>() {

    private var processListItems = listOf<ProcessListModel>()
    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val processName = itemView.findViewById<TextView>(R.id.processName)
        val processListCV = itemView.findViewById<MaterialCardView>(R.id.processListView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_process_row, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return processListItems.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = processListItems[position]
        holder.processName.text = item.process_name

        // Find the index of the currently selected process
        val selectedIndex = processListItems.indexOfFirst { it.process_name == processNameExtra }

        // Highlight the selected process if it matches the current item's name
        if (item.process_name == processNameExtra) {
            // Both branches set a color because holders are recycled; a reused holder would
            // otherwise keep the previous row's highlight.
            holder.processListCV.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green))
        } else {
            holder.processListCV.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        // Enable or disable the row
        if (selectedIndex != -1 && position > selectedIndex) {
            // Disable rows beyond the selected index
            holder.itemView.isEnabled = false
            holder.itemView.isClickable = false
            holder.processListCV.alpha = 0.5f // Make it look disabled
        } else {
            // Enable rows up to and including the selected index
            holder.itemView.isEnabled = true
            holder.itemView.isClickable = true
            holder.processListCV.alpha = 1.0f // Normal appearance
        }

        // Handle row click
        holder.itemView.setOnClickListener {
            // Only enabled rows notify the listener
            if (holder.itemView.isEnabled) {
                // item is the model captured when this holder was last bound.
                listener.onProcessSelected(item) // Call listener when row is selected
            }
        }
    }

    /**
     * Rows are matched by process_name and their contents by equals. Two entries with the same
     * name count as one identity for DiffUtil.
     */
    fun updateData(newList: List<ProcessListModel>) {
        val diffResult = DiffUtil.calculateDiff(object: DiffUtil.Callback() {
            override fun getOldListSize() = processListItems.size
            override fun getNewListSize() = newList.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                processListItems[oldItemPosition].process_name == newList[newItemPosition].process_name
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                processListItems[oldItemPosition] == newList[newItemPosition]
        })
        // The new list must be in place before dispatching, so the count and binds that the
        // notifications trigger read the new data.
        processListItems = newList
        diffResult.dispatchUpdatesTo(this)
        // A row's enabled state depends on where the selected name stands, so every row is rebound
        notifyItemRangeChanged(0, processListItems.size)
    }
}
