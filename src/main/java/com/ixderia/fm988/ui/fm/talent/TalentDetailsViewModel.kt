/*
 * Loads one talent's details when the view model is built and exposes them as refreshable live
 * data.
 */
package com.ixderia.fm988.ui.fm.talent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ixderia.fm988.model.talent.Talent
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.util.architecture.RefreshableResultLiveData
import kotlinx.coroutines.Dispatchers

class TalentDetailsViewModel(
    private val services: ServiceContainer,
    val talentId: Int
) : ViewModel() {

    var talentName: String? = null

    /**
     * The fetch runs with viewModelScope's context on the IO dispatcher, and load() starts it
     * during construction.
     */
    val talent = RefreshableResultLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        services.talentService.fetchTalentDetails(talentId = talentId)
    }.apply { load() }

    /**
     * Needed because the view model takes constructor arguments, which the default factory cannot
     * supply.
     */
    class ViewModelFactory(
        private val services: ServiceContainer,
        private val id: Int
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TalentDetailsViewModel(services, id) as T
        }
    }
}
