/*
 * Produces view model creation extras on demand for the given ComponentActivity.
 */
package com.ixderia.fm988.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivityExtras2(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  /**
   * The producer is consulted first; a null producer or null result yields the activity defaults.
   */
  override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
