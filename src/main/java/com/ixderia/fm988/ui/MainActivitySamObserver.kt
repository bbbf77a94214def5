package com.ixderia.fm988.ui

import androidx.lifecycle.Observer

internal class MainActivitySamObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    /**
     * Passes each value through unchanged.
     */
    override fun onChanged(value: Any?) = function(value)

    // Observers wrapping the same function are equal, so they can be removed again.
    override fun equals(other: Any?): Boolean =
        other is MainActivitySamObserver && function == other.function

    /**
     * Uses the wrapped function, matching equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
