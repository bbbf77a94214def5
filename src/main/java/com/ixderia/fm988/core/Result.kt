/*
 * Result wrapper whose success and failure accessors both default to null.
 */
package com.ixderia.fm988.core

interface Result<T> {
  fun getSuccess(): Success<T>? = null
  fun getFailure(): Failure<T>? = null
}
