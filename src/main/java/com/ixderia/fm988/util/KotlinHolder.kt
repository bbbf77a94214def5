package com.ixderia.fm988.util

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Epoxy holder whose views are declared as `val x by bind<V>(R.id.x)`. Each view is looked up in
 * the item view on its first read and kept for the holder's life.
 */
abstract class KotlinHolder : EpoxyHolder() {
    lateinit var view: View

    override fun bindView(itemView: View) {
        view = itemView
    }

    protected fun <V : View> bind(id: Int): ReadOnlyProperty<KotlinHolder, V> = LazyView(id)

    private class LazyView<V : View>(private val id: Int) : ReadOnlyProperty<KotlinHolder, V> {
        private var value: V? = null

        override fun getValue(thisRef: KotlinHolder, property: KProperty<*>): V =
            value ?: (thisRef.view.findViewById<V>(id)
                ?: throw IllegalStateException("View ID $id for '${property.name}' not found."))
                .also { value = it }
    }
}
