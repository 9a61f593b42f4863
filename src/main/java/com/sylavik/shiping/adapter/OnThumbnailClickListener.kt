/*
 * Reports which photo slot of which checklist page was tapped, so the listener can act on the
 * slot, its server path and the page's close state.
 */
package com.sylavik.shiping.adapter

/**
 * Notified when a photo slot of a checklist page is tapped. imagePath is the server path of that
 * slot, if any; checkListCloseFlags is the page's close flag ("Y" once it was answered).
 */
interface OnThumbnailClickListener {
    fun onThumbnailClicked(
        checklistPosition: Int,
        thumbnailPosition: Int,
        imagePath: String?,
        checkListCloseFlags: String
    )
}
