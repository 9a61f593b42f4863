/*
 * Holds one employee's login, contact, role and app-version values as read-only properties, so any
 * change needs copy().
 */
package com.sylavik.shiping.dataClasses

data class Employee(
    val EMP_CODE: String,
    val EMP_LOGIN: String,
    val EMP_NAME: String,
    val EMP_PASSWORD: String,
    val EMP_MOBILE: String,
    val nRole_ID: Int,
    val EMP_LOGIN_STATUS: String,
    val EMP_DIVISION: String,
    val appVersion: String,
    val aapp_link: String,
    val delivery: String,
    val pickup: String,
    val tracking: String,
    val pod_upload: String,
    val wh_audit: String,
    val asset_verify: String
)
