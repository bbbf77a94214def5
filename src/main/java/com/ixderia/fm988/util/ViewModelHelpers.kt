/*
 * Turns a one-argument ViewModel constructor into a function that, given the argument, yields a
 * factory.
 */
package com.ixderia.fm988.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

fun <T : ViewModel, A> singleArgumentViewModelFactory(constructor: (A) -> T): (A) -> ViewModelProvider.NewInstanceFactory {
    return { arg: A ->
        object : ViewModelProvider.NewInstanceFactory() {
            // modelClass is ignored: every call builds a new instance from the captured argument,
            // unchecked-cast to V.
            override fun <V : ViewModel> create(modelClass: Class<V>): V {
                @Suppress("UNCHECKED_CAST")
                return constructor(arg) as V
            }
        }
    }
}
