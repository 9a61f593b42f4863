package com.sylavik.shiping.adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.sylavik.shiping.R

/**
 * One item_missing_entry row per entry of the missing-entries dialog.
 */
class MissingEntryAdapter(context: Context, entries: List<String>) :
    ArrayAdapter<String>(context, R.layout.item_missing_entry, R.id.tvChassisEngine, entries)
