/*
 * Shows the orders handed to updateData, starting from an empty list, and forwards a tapped order
 * to the listener. HomeActivity passes each filtered result, so the adapter holds whatever subset
 * the current search leaves.
 */
package com.sylavik.shiping.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylavik.shiping.R
import com.sylavik.shiping.dataClasses.OrderListModels
import com.sylavik.shiping.utils.OnSelectOrderListener

/**
 * Each row shows an order's number, consignee, process and status; a tap reports the order.
 */
class OrderListAdapter(private val listener: OnSelectOrderListener) : RecyclerView.Adapter<OrderListAdapter.MyViewHolder>() {
    private var orderListItems = listOf<OrderListModels>()
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val orderId: TextView = itemView.findViewById(R.id.orderId)
        val consigneeName: TextView = itemView.findViewById(R.id.consigneeName)
        val processName: TextView = itemView.findViewById(R.id.processName)
        val status: TextView = itemView.findViewById(R.id.status)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_order_row, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return orderListItems.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = orderListItems[position]
        holder.orderId.text = model.order_no
        holder.consigneeName.text = model.consignee
        holder.processName.text = model.process_name
        holder.status.text = model.status_description
        // The listener gets the model captured at bind time, so a row rebound to another order
        // reports that order.
        holder.itemView.setOnClickListener {
            listener.onOrderSelected(model)
        }
    }

    /**
     * The whole list is replaced and every row redrawn with no diffing, so positions from before
     * the call are not valid after it.
     */
    fun updateData(newList: List<OrderListModels>) {
        orderListItems = newList
        notifyDataSetChanged()
    }
}
