/*
 * Provides creation extras for a view model request, evaluated only when invoked.
 */
package com.ixderia.fm988.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivityExtras3(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  /**
   * The given producer wins when it returns extras; otherwise the activity's default extras apply.
   */
  override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
