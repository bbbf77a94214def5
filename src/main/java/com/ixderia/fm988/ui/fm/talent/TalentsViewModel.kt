package com.ixderia.fm988.ui.fm.talent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.service.paging.PaginatedDataSource
import com.ixderia.fm988.util.singleArgumentViewModelFactory

class TalentsViewModel(private val services: ServiceContainer) : ViewModel() {

    /**
     * The first lambda fetches the first page and the second fetches each next-page URL.
     * load() starts fetching when the view model is created.
     */
    val talentsDataSource = PaginatedDataSource(
        viewModelScope,
        {
            services.talentService.fetchTalents()
        },
        { url ->
            services.talentService.fetchTalents(urlFetchExtra = url)
        }
    ).apply { load() }

    companion object {
        val factory = singleArgumentViewModelFactory(::TalentsViewModel)
    }
}
