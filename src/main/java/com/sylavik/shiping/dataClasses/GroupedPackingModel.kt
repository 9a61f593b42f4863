/*
 * Groups packing items under one SKU part name and packing value.
 */
package com.sylavik.shiping.dataClasses

data class GroupedPackingModel(
    val skuPartName: String,
    val skuPartPacking: String,
    val items: List<PackingStartProgressModel>,
    var isExpanded: Boolean = false
)
