/*
 * Wraps a plain function as a LiveData Observer and passes each emitted value straight to it.
 */
package com.ixderia.fm988.ui.feeds.topics.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer adapter whose equality follows the wrapped function
internal class TopicDetailsObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal only when both are Observer and FunctionAdapter and wrap equal
     * functions, whatever their concrete classes.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    /**
     * The hash comes from the same wrapped function as equals, so hashed collections treat two
     * wrappers of one function as one key.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        return function(value)
    }
}
