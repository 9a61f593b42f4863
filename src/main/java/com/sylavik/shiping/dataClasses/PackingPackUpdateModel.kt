/*
 * Wraps a single Response string, the class's only field, for a packing update.
 */
package com.sylavik.shiping.dataClasses

data class PackingPackUpdateModel (
    val Response:String
)
