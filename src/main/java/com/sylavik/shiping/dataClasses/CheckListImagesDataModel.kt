/*
 * Wraps one mutable Response string in a value-compared data class.
 */
package com.sylavik.shiping.dataClasses

data class CheckListImagesDataModel(

    var Response: String
)
