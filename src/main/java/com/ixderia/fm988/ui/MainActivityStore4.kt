/*
 * Gives the activity's view model store, read from the activity per call.
 */
package com.ixderia.fm988.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityStore4(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke() = activity.viewModelStore
}
