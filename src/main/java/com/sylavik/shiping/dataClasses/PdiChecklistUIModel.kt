/*
 * Holds one checklist row for the UI, usually built from a StartProgressModel through the
 * secondary constructor. That constructor copies the keys and flags and wraps the single image
 * path in a list. It also sizes capturedImages with one empty slot per mandatory plus optional
 * image. remarks and selection start at defaults so the UI can fill them later.
 */
package com.sylavik.shiping.dataClasses

import android.net.Uri

data class PdiChecklistUIModel(

    val process_type: String,
    val refKey: Int,
    val branch_code: String,
    val customer_code: String,
    val container_ref_key: Int,
    val process_ref_key: Int,
    val checklist_ref_key: Int,
    val image_mandatory: Int,
    val image_optional: Int,
    val image_paths: List<String>,              // pre-filled paths (if any)
    val capturedImages: MutableList<Uri?>,      // placeholder URIs (nullable)
    val complete_flag: String?,
    val list_description: String?,
    var checklist_close_flag: String?,
    var progress_id: String,
    var remarks: String? = null,
    var selection: SelectionState = SelectionState.UNSELECTED
) {

    /**
     * For example, image_mandotory 2 and image_optional 1 give three null slots in capturedImages,
     * while a null image_path gives an empty image_paths.
     */
    constructor(model: StartProgressModel) : this(
        process_type = model.process_type,
        refKey = model.ref_key,
        branch_code = model.branch_code,
        customer_code = model.customer_code,
        container_ref_key = model.container_ref_key,
        process_ref_key = model.process_ref_key,
        checklist_ref_key = model.checklist_ref_key,
        image_mandatory = model.image_mandotory,
        image_optional = model.image_optional,
        image_paths = listOfNotNull(model.image_path),
        capturedImages = MutableList<Uri?>(model.image_mandotory + model.image_optional) { null },
        complete_flag = model.complete_flag,
        list_description = model.list_description,
        checklist_close_flag = model.checklist_close_flag,
        progress_id = model.progress_id
    )

    /**
     * UNSELECTED is the default until YES, NO or NA is set.
     */
    enum class SelectionState {
        YES, NO, UNSELECTED, NA
    }

    /**
     * Matches the starting size of capturedImages when the secondary constructor builds the model.
     */
    val totalImages: Int
        get() = image_mandatory + image_optional
}
