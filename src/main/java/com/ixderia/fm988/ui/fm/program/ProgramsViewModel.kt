/*
 * Holds the paged list of programmes for a screen. Its data source runs in the view model's scope
 * and starts loading the first page as soon as the model is created.
 */
package com.ixderia.fm988.ui.fm.program

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixderia.fm988.model.program.Program
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.service.paging.PaginatedDataSource
import com.ixderia.fm988.util.singleArgumentViewModelFactory

class ProgramsViewModel(private val services: ServiceContainer) : ViewModel() {

    companion object {
        /**
         * Lets a view model provider build this model from the service container alone.
         */
        val factory = singleArgumentViewModelFactory(::ProgramsViewModel)
    }

    /**
     * The first loader fetches the first page, and the second each next-page URL.
     */
    val programsDataSource = PaginatedDataSource<Program>(viewModelScope,
            { services.programService.fetchPrograms() },
            { url -> services.programService.fetchPrograms(urlFetchExtra = url) }
    )

    init {
        programsDataSource.load()
    }
}
