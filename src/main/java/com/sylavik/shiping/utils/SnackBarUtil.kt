package com.sylavik.shiping.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.sylavik.shiping.R

/**
 * The three builders differ only in background colour and in the layout-params type of the parent
 * that holds the Snackbar view.
 */
object SnackBarUtil {

    fun showError(activity: Activity, rootLayout: View, msg: String) {
        // Snackbar climbs from rootLayout to the nearest CoordinatorLayout or content frame and
        // uses that as its parent.
        val snackbar = Snackbar.make(rootLayout, msg, Snackbar.LENGTH_SHORT)

        val snackbarView = snackbar.view

        // Create a Drawable with rounded corners
        val drawable = GradientDrawable().apply {
            cornerRadius = 30f // Adjust corner radius as needed
            setColor(Color.parseColor("#FF5252")) // Background color
            // The stroke matches the fill, so it adds 2px of size without a visible border.
            setStroke(2, Color.parseColor("#FF5252")) // Optional: Stroke
        }

        snackbarView.background = drawable

        // Set text color
        snackbar.setTextColor(ContextCompat.getColor(activity, R.color.white))

        // Adjust the position and margins of the Snackbar
        val params = snackbarView.layoutParams as FrameLayout.LayoutParams
        // This cast needs FrameLayout params. Under a CoordinatorLayout it throws
        // ClassCastException, so use showSuccessCoordinator there.
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        // Margins are raw pixels, not dp, so the gap changes with screen density.
        params.setMargins(15, 0, 15, 100) // Margins to create floating effect
        snackbarView.layoutParams = params

        // Set elevation for shadow
        snackbarView.elevation = 10f

        snackbar.show()
    }

    /**
     * Same layout as showError, with a green background.
     */
    fun showSuccess(activity: Activity, rootLayout: View, msg: String) {
        val snackbar = Snackbar.make(rootLayout, msg, Snackbar.LENGTH_SHORT)
        val snackbarView = snackbar.view

        // Create a Drawable with rounded corners
        val drawable = GradientDrawable().apply {
            cornerRadius = 30f // Adjust corner radius as needed
            setColor(Color.parseColor("#4CAF50")) // Background color
            setStroke(2, Color.parseColor("#4CAF50")) // Optional: Stroke
        }

        snackbarView.background = drawable

        // Set text color
        snackbar.setTextColor(ContextCompat.getColor(activity, R.color.white))

        // Adjust the position and margins of the Snackbar
        val params = snackbarView.layoutParams as FrameLayout.LayoutParams
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        params.setMargins(15, 0, 15, 100) // Margins to create floating effect
        snackbarView.layoutParams = params

        // Set elevation for shadow
        snackbarView.elevation = 10f

        snackbar.show()
    }


    /**
     * For roots inside a CoordinatorLayout, whose Snackbar view carries CoordinatorLayout params.
     */
    fun showSuccessCoordinator(activity: Activity, rootLayout: View, msg: String) {
        val snackbar = Snackbar.make(rootLayout, msg, Snackbar.LENGTH_SHORT)

        val snackbarView = snackbar.view

        // Create a Drawable with rounded corners
        val drawable = GradientDrawable().apply {
            cornerRadius = 30f // Adjust corner radius as needed
            setColor(Color.parseColor("#4CAF50")) // Background color
            setStroke(2, Color.parseColor("#4CAF50")) // Optional: Stroke
        }

        snackbarView.background = drawable

        // Set text color
        snackbar.setTextColor(ContextCompat.getColor(activity, R.color.white))

        // Adjust the position and margins of the Snackbar
        val params = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
        params.width = CoordinatorLayout.LayoutParams.WRAP_CONTENT
        params.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        params.setMargins(15, 0, 15, 100) // Margins to create floating effect
        snackbarView.layoutParams = params

        // Set elevation for shadow
        snackbarView.elevation = 10f

        snackbar.show()
    }
}
