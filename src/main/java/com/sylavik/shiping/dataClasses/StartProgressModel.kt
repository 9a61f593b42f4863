/*
 * Holds one progress record for a process and checklist: reference keys, branch and customer
 * codes, image counts, flags and descriptions, plus a Response string.
 */
package com.sylavik.shiping.dataClasses

/**
 * Every field is mutable; only complete_flag may be null.
 */
data class StartProgressModel(
    var process_type: String,
    var ref_key: Int,
    var branch_code: String,
    var customer_code: String,
    var container_ref_key: Int,
    var process_ref_key: Int,
    var checklist_ref_key: Int,
    var process_id: Int,
    var image_mandotory: Int,
    var image_optional: Int,
    var image_path: String,
    var complete_flag: String?,
    var list_description: String,
    var progress_id:String,
    var checklist_close_flag: String,
    var chassis_no: String,
    var process_name:String,
    var status_description: String,
    var Response:String


)
