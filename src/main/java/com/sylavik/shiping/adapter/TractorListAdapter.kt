/*
 * Shows tractor records as cards, with each card listing chassis, engine, container, consignee,
 * model, progress and process text, and tints the card by its progress name. A caller supplies the
 * rows through updateData, which diffs the old list against the new one so only affected rows are
 * notified. Tapping a card hands its record to the OnSelectTractor listener. Binding reads
 * tractorListItems, so the list is replaced only through updateData to keep notifications in step
 * with the data.
 */
package com.sylavik.shiping.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.sylavik.shiping.R
import com.sylavik.shiping.dataClasses.TractorListModel

class TractorListAdapter(private val listener: OnSelectTractor,val context: Context): RecyclerView.Adapter<TractorListAdapter.MyViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until the first updateData call; the list is swapped
     * whole and never edited in place.
     */
    private var tractorListItems = listOf<TractorListModel>()
    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val description: TextView =  itemView.findViewById(R.id.skuDescription)
        val progressName: TextView =  itemView.findViewById(R.id.progressName)
        val containerNo: TextView =  itemView.findViewById(R.id.containerNo)
        val consignee: TextView =  itemView.findViewById(R.id.consignee)
        val chassisNo: TextView =  itemView.findViewById(R.id.chassisNo)
        val engineNo: TextView =  itemView.findViewById(R.id.engineNo)
        val mainView: MaterialCardView =  itemView.findViewById(R.id.tractorList)
        val circleHighlight: RelativeLayout =  itemView.findViewById(R.id.circleHighlightor)
        val processTxt: TextView = itemView.findViewById(R.id.processName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_tractor_row, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return tractorListItems.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = tractorListItems[position]
        holder.chassisNo.text = "Chassis No : "+tractorListItems[position].chassis_no
        holder.progressName.text ="Progress name : "+tractorListItems[position].progress_name
        holder.containerNo.text ="Container No : "+tractorListItems[position].container_no
        holder.engineNo.text ="Engine No : "+tractorListItems[position].engine_no
        holder.description.text ="Model : "+tractorListItems[position].sku_description
        holder.consignee.text ="Consignee : "+tractorListItems[position].consignee
        holder.processTxt.text = "Process Name : "+tractorListItems[position].process_name


        // The listener captures the model bound at this position, and each rebind sets a fresh
        // listener, so a tap always reports the record the card currently shows.
        holder.itemView.setOnClickListener{
            listener.onTractorSelected(model)
        }

        // Only these three exact uppercase strings set colours. Any other value leaves the text
        // colour, stroke and circle as the recycled view last had them; for example, a view last
        // bound as "COMPLETED" stays green.
        when (tractorListItems[position].progress_name) {
            "COMPLETED" -> {
                holder.progressName.setTextColor(context.getColorStateList(R.color.green))
                holder.mainView.setStrokeColor(context.getColorStateList(R.color.green))
                holder.circleHighlight.background = ContextCompat.getDrawable(context, R.drawable.circle_green)
            }
            "IN PROGRESS" -> {
                holder.progressName.setTextColor(context.getColorStateList(R.color.teal_700))
                holder.mainView.setStrokeColor(context.getColorStateList(R.color.teal_700))
                holder.circleHighlight.background= ContextCompat.getDrawable(context,R.drawable.circle_teal)
            }
            "YET TO START" -> {
                holder.progressName.setTextColor(context.getColorStateList(R.color.orange))
                holder.mainView.setStrokeColor(context.getColorStateList(R.color.orange))
                holder.circleHighlight.background= ContextCompat.getDrawable(context,R.drawable.circle_orange)
            }
        }

    }

    fun updateData(newList: List<TractorListModel>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = tractorListItems.size
            override fun getNewListSize() = newList.size
            // Rows are matched by order_no, so records sharing an order_no count as the same row;
            // areContentsTheSame then compares whole records with == to decide whether that row is
            // rebound.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                tractorListItems[oldItemPosition].order_no == newList[newItemPosition].order_no
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                tractorListItems[oldItemPosition] == newList[newItemPosition]
        })
        tractorListItems = newList
        // This call runs after the assignment because the insert, remove, move and change events
        // it fires make RecyclerView rebind rows from tractorListItems, which must already hold
        // the new list.
        diffResult.dispatchUpdatesTo(this)
    }
}
