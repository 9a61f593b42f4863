/*
 * A single-method callback for the process row a user taps.
 */
package com.sylavik.shiping.adapter

import com.sylavik.shiping.dataClasses.ProcessListModel

/**
 * Notified with the process row the user tapped; disabled rows never call it.
 */
interface OnSelectProcess {
    fun onProcessSelected(selectedProcess: ProcessListModel)
}
