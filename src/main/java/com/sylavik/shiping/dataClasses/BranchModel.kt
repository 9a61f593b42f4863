/*
 * Pairs a branch code with its name; data-class equality compares both fields.
 */
package com.sylavik.shiping.dataClasses

data class BranchModel (
    var branch_code: String,
    var branch_name: String
)
