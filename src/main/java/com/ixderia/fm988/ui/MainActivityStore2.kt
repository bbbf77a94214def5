/*
 * Supplies the activity's view model store, fetched each time it is invoked.
 */
package com.ixderia.fm988.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityStore2(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke() = activity.viewModelStore
}
