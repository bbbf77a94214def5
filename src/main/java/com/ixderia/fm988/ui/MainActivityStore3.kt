/*
 * Yields the activity's view model store whenever invoked, without caching it here.
 */
package com.ixderia.fm988.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityStore3(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke() = activity.viewModelStore
}
