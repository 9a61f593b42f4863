package com.sylavik.shiping

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AltFactoryProvider(
  val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
  /**
   * Reads the activity's default factory on every call rather than caching it.
   */
  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
