/*
 * Yields the activity's default view model factory whenever invoked, with no caching here.
 */
package com.ixderia.fm988.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivityFactory3(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke() = activity.defaultViewModelProviderFactory
}
