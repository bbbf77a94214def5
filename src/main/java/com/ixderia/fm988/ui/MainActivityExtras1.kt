/*
 * Lazily supplies the creation extras used when a view model is looked up for a ComponentActivity.
 */
package com.ixderia.fm988.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivityExtras1(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  /**
   * The activity's defaults are used when the producer is null or returns null.
   */
  override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
