/*
 * Builds a StationContentViewModel.Factory from the result of getServices, afresh on every invoke;
 * the object itself holds no state.
 */
package com.ixderia.fm988.ui.fm.radio

import androidx.lifecycle.ViewModelProvider
import com.ixderia.fm988.ui.StationContentViewModel
import com.ixderia.fm988.util.getServices

internal object RadioFragmentStationContentFactory : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =  getServices().let { StationContentViewModel.Factory(it) }
}
