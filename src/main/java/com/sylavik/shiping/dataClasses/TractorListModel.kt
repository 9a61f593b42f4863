/*
 * Holds one order record with no behaviour: codes, order and container identifiers, process and
 * progress ids with their names, SKU details, and chassis and engine numbers.
 */
package com.sylavik.shiping.dataClasses

/**
 * As a data class, equality and hashCode compare all twenty fields.
 */
data class TractorListModel(
    val branch_code: String,
    val customer_code: String,
    val order_no: String,
    val process_id: Int,
    val process_name: String,
    val progress_id: Int,
    val progress_name: String,
    val container_no: String,
    val consignee: String,
    val OrderDate: String,
    val Units: Int,
    val category: String,
    val color: String,
    val sku_description: String,
    val sku_code: String,
    val chassis_no: String,
    val engine_no: String,
    val container_ref_key: Int,
    val check_list_id: String,
    val default_image_id: String
)
