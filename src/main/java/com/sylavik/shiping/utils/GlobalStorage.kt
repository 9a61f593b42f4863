/*
 * Process-wide mutable employee, chassis and order values, null until assigned.
 */
package com.sylavik.shiping.utils

object GlobalStorage {
    var empCode:String? = null
    var empName:String? = null
    var chassisNumber:String? = null
    var orderNumber:String? = null
}
