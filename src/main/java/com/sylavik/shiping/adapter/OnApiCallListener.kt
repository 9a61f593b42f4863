/*
 * Declares the one callback a checklist page uses to hand its answer, position and process key to
 * whoever submits it.
 */
package com.sylavik.shiping.adapter

import com.sylavik.shiping.dataClasses.PdiChecklistUIModel

/**
 * Receives a checklist answer to send: updatedFlag is "Y", "N" or "X", and processUpdate is "TRUE"
 * only for the last page, whose answer also completes the process.
 */
interface OnApiCallListener {
    fun onSubmitChecklist(
        item: PdiChecklistUIModel,
        position: Int,
        updatedFlag: String,
        processUpdate: String,
        processRefKey: Int
    )
}
