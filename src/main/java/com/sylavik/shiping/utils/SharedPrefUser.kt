package com.sylavik.shiping.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPrefUser(context: Context) {

    companion object {
        const val KEY_EMP_NAME = "username"
        const val KEY_EMP_CODE = "user_id"
        const val IS_LOGIN = "is_logged_in"
        const val KEY_LOGIN_TIME = "login_time" // To store when they logged in
    }
    private val PREF_NAME: String
    /**
     * Context.MODE_PRIVATE, so the file is readable only by this app.
     */
    private var PRIVATE_MODE = Context.MODE_PRIVATE // Shared preferences mode

    private val sharedPref: SharedPreferences
    private val editor: SharedPreferences.Editor

    init {
        PREF_NAME = "user_session"
        sharedPref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        editor = sharedPref.edit()
    }

    // Save user session
    fun createLoginSession(username: String, userId: String) {
        editor.putBoolean(IS_LOGIN, true)
        editor.putString(KEY_EMP_NAME, username)
        editor.putString(KEY_EMP_CODE, userId)
        editor.putLong(KEY_LOGIN_TIME, System.currentTimeMillis()) // Save current time
        editor.apply()
    }

    // Check if 24 hours have passed since login
    fun isLoggedIn(): Boolean {
        val isLoggedIn = sharedPref.getBoolean(IS_LOGIN, false)
        val loginTime = sharedPref.getLong(KEY_LOGIN_TIME, 0L)
        val currentTime = System.currentTimeMillis()

        // 24 * 60 * 60 * 1000 = 86,400,000 ms. A missing login time reads as 0, so the difference
        // is huge and the session counts as expired.
        return if (isLoggedIn && (currentTime - loginTime) < 24 * 60 * 60 * 1000) {
            true // Still logged in if less than 24 hours have passed
        } else {
            // Clears every key, so a new createLoginSession is needed. getUserDetails then returns
            // nulls.
            logoutUser() // Logout user if session expired
            false
        }
    }

    // Get user session details
    fun getUserDetails(): Map<String, String?> {
        // Values are null when no session was saved or after logout.
        return mapOf(
            KEY_EMP_NAME to sharedPref.getString(KEY_EMP_NAME, null),
            KEY_EMP_CODE to sharedPref.getString(KEY_EMP_CODE, null)
        )
    }

    // Logout user (clears SharedPreferences)
    private fun logoutUser() {
        editor.clear()
        editor.apply()
    }
}
