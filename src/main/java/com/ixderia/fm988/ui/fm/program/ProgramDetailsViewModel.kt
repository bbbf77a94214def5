/*
 * Loads the details of one programme when the model is created, using the program service on the
 * IO dispatcher within the view model's scope. The nested factory supplies the service container
 * and id, which a no-argument constructor could not.
 */
package com.ixderia.fm988.ui.fm.program

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ixderia.fm988.model.program.Program
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.util.architecture.RefreshableResultLiveData
import kotlinx.coroutines.Dispatchers

class ProgramDetailsViewModel(private val services: ServiceContainer, private var programmeId: Int) : ViewModel() {

    /**
     * The fetch reads programmeId each time it runs, so a refresh asks for the same programme
     * again.
     */
    val programDetails = RefreshableResultLiveData<Program>(viewModelScope.coroutineContext + Dispatchers.IO) {
        services.programService.fetchProgramDetails(programmeId)
    }

    init {
        programDetails.load()
    }

    class ViewModelFactory(private val services: ServiceContainer, private val id: Int) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This cast is unchecked: whatever class is asked for, this factory builds a
            // ProgramDetailsViewModel.
            return ProgramDetailsViewModel(services, id) as T
        }
    }
}
