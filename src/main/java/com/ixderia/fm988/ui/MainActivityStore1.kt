/*
 * Returns the activity's view model store, read afresh on every invocation.
 */
package com.ixderia.fm988.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityStore1(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke() = activity.viewModelStore
}
