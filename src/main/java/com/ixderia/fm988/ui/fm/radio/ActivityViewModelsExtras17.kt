/*
 * Picks the CreationExtras for an activity-scoped view model: the caller's producer when given,
 * else the host activity's defaults.
 */
package com.ixderia.fm988.ui.fm.radio

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelsExtras17(private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * A null producer falls through to the activity; requireActivity throws if the fragment is not
     * attached.
     */
    override fun invoke(): CreationExtras =  extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

}
