/*
 * Pairs a process's ref_key, held as a String, with its process_name.
 */
package com.sylavik.shiping.dataClasses

data class ProcessListModel(var ref_key: String, var process_name: String)
