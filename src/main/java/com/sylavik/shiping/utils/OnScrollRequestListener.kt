/*
 * Callback for requesting a move to the next or previous position.
 */
package com.sylavik.shiping.utils

interface OnScrollRequestListener {
    fun scrollToNext(position: Int)
    fun scrollToPrevious(position: Int)
}
