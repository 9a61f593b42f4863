package com.sylavik.shiping

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AltStoreProvider(
  val activity: ComponentActivity
) : Function0<ViewModelStore> {
  /**
   * Returns the activity's own store, so ViewModels share its lifetime.
   */
  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
