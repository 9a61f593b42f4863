/*
 * Holds an app status, name, version and message as mutable strings.
 */
package com.sylavik.shiping.dataClasses

data class AppVersionModel(
    var app_status: String,
    var app_name: String,
    var appVersion: String,
    var msg: String
)
