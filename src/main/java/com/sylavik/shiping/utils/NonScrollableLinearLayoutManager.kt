/*
 * Horizontal, non-reversed linear layout that reports it cannot scroll horizontally, blocking
 * swipe gestures.
 */
package com.sylavik.shiping.utils

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollableLinearLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean = false // Disable swipe scrolling
}
