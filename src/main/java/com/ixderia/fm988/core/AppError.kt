/*
 * Sealed errors: a cancellation, or a general failure exposing its reason as message.
 */
package com.ixderia.fm988.core

sealed class AppError : Error() {
  class Cancelled : AppError()
  class General(reason: String?) : AppError() {
    override val message: String? = reason
  }
}
