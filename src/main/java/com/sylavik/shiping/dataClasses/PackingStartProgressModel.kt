/*
 * Groups nineteen mutable text fields into one data class, so equals, hashCode and copy cover
 * every field.
 */
package com.sylavik.shiping.dataClasses

/**
 * Only sku_part_packing_id and referenceNumber may be null. Every other field, the quantity
 * included, is a non-null String that each constructor call must supply.
 */
data class PackingStartProgressModel(
    var process_type:String,
    var branch_code:String,
    var order_no:String,
    var chassis_no:String,
    var engine_no:String,
    var container_ref_key:String,
    var process_id: String,
    var process_name: String,
    var progress_id: String,
    var progress_name: String,
    var sku_part_name:String,
    var sku_part_packing:String,
    var dismantling_flag:String,
    var sku_part_pack_ref_key:String,
    var sku_part_qty:String,
    var sku_part_packing_id:String?,
    var image_path:String,
    var referenceNumber:String?,
    var Response:String
)
