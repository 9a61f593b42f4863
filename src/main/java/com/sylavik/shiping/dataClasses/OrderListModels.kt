/*
 * Holds one order record with two integer keys, status text and an Error string.
 */
package com.sylavik.shiping.dataClasses

data class OrderListModels(
    var order_no: String ,
    var ref_key: Int ,
    var process_name: String ,
    var ref_key1: Int,
    var status_description: String,
    var Error: String,
    var consignee: String
)
