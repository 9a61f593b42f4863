/*
 * Callback that closes the given dialog, then passes the picked location to the home activity.
 */
package com.sylavik.shiping

import android.app.Dialog
import com.sylavik.shiping.dataClasses.LocationModel

/**
 * Implements Function1, so it can be passed wherever a (LocationModel) -> Unit lambda is expected.
 */
internal class LocationSelectedAction(
  val dialog: Dialog,
  val activity: HomeActivity
) : Function1<LocationModel, Unit> {
  override fun invoke(selectedLocation: LocationModel) {
    dialog.dismiss()
    activity.onLocationSelected(selectedLocation)
  }
}
