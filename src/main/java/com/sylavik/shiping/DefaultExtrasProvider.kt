package com.sylavik.shiping

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultExtrasProvider(
  val extrasProducer: Function0<CreationExtras?>?,
  val activity: ComponentActivity
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // A missing producer, or one returning null, falls back to activity defaults.
    return this.extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
