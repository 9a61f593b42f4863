/*
 * Pairs an integer id with an optional image Uri, null by default.
 */
package com.sylavik.shiping.dataClasses

import android.net.Uri

data class Thumbnail(val id: Int, var imageUri: Uri? = null)
