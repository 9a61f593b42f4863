/*
 * A single-method callback carrying a tapped tractor row to its listener.
 */
package com.sylavik.shiping.adapter

import com.sylavik.shiping.dataClasses.TractorListModel

/**
 * Notified with the tractor row the user tapped.
 */
interface OnSelectTractor {
    fun onTractorSelected(selectedTractor: TractorListModel)
}
