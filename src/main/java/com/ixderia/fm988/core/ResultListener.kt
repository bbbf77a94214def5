/*
 * Callback interface that receives a Result of type T through onResult.
 */
package com.ixderia.fm988.core

interface ResultListener<T> {
  fun onResult(result: Result<T>)
}
