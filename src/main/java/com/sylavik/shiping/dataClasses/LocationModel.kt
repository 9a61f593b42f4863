/*
 * A plain class, not a data class, so equality is by reference and there is no copy().
 */
package com.sylavik.shiping.dataClasses

class LocationModel(
    var bcount: String,
    var brnc: String,
    var ccode: String,
    var cname: String,
    var ccity: String
)
