/*
 * Adds a row showing the item_loading layout; it has no attributes, and its holder binds no views.
 */
package com.ixderia.fm988.epoxy.common

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder

@EpoxyModelClass(layout = R.layout.item_loading)
abstract class LoadingModel : EpoxyModelWithHolder<LoadingModel.Holder>() {

    inner class Holder : KotlinHolder()
}
