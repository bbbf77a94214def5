/*
 * Adapts a function taking a nullable value into a lifecycle Observer, passing each changed value
 * straight through.
 */
package com.ixderia.fm988.ui.fm.radio

import androidx.lifecycle.Observer

class RadioFragmentObserver<T>(
  private val function: (T?) -> Unit
) : Observer<T> {

  override fun onChanged(t: T) {
    function.invoke(t)
  }

}
