/*
 * Holds one tractor row by chassis, model and quantity, with id defaulting to 0.
 */
package com.sylavik.shiping.dataClasses

data class TractorsListModel(
    val id: Int = 0,
    val chassisNo: String,
    val modelNumber: String,
    val modelName: String,
    val totalQty: String
)
