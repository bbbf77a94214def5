package com.ixderia.fm988.ui.fm.program

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixderia.fm988.model.program.Program
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.service.paging.PaginatedDataSource
import com.ixderia.fm988.util.singleArgumentViewModelFactory

class ProgramsViewModel(private val services: ServiceContainer) : ViewModel() {

    companion object {
        val factory = singleArgumentViewModelFactory(::ProgramsViewModel)
    }

    /**
     * The first loader fetches the full list, and the second searches with the query.
     */
    val programsDataSource = PaginatedDataSource<Program>(viewModelScope,
            { services.programService.fetchPrograms() },
            { query -> services.programService.fetchPrograms(search = query) }
    )

    init {
        // Fetching begins at creation and stops with viewModelScope.
        programsDataSource.load()
    }
}
