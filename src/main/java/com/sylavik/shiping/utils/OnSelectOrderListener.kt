/*
 * Callback that hands the chosen OrderListModels item to its implementer.
 */
package com.sylavik.shiping.utils

import com.sylavik.shiping.dataClasses.OrderListModels

interface OnSelectOrderListener {
    fun onOrderSelected(selectedOrder: OrderListModels)
}
