/*
 * Holds one order row; id defaults to 0, other fields are mutable strings.
 */
package com.sylavik.shiping.dataClasses

data class OrderListModel(
    val id: Int = 0,
    var orderId: String ,
    var quantity: String ,
    var date: String ,
    var status: String
)
