/*
 * Epoxy model with no attributes that only shows its title layout; the Holder keeps a view binding
 * created in bindView, and bind is inherited unchanged.
 */
package com.ixderia.fm988.epoxy.callin

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.databinding.ItemCallInTitleBinding

@EpoxyModelClass
abstract class CallInTitleModel :
  EpoxyModelWithHolder<CallInTitleModel.Holder>() {
  inner class Holder: EpoxyHolder() {
    lateinit var binding: ItemCallInTitleBinding
      private set
    override fun bindView(itemView: View) {
      binding = ItemCallInTitleBinding.bind(itemView)
    }
  }
}
