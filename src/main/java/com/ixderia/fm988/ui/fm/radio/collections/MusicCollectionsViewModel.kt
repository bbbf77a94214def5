/*
 * Holds a paginated data source of music collections, tied to viewModelScope, and starts loading
 * the first page as soon as the ViewModel is created.
 */
package com.ixderia.fm988.ui.fm.radio.collections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.service.paging.PaginatedDataSource
import com.ixderia.fm988.util.singleArgumentViewModelFactory

class MusicCollectionsViewModel(private val services: ServiceContainer) : ViewModel() {
  companion object {
    /**
     * Factory that builds the ViewModel from a ServiceContainer.
     */
    val factory = singleArgumentViewModelFactory(::MusicCollectionsViewModel)
  }

  /**
   * The first lambda fetches the first page; the second receives each next-page URL.
   */
  val musicCollectionsDataSource =
      PaginatedDataSource(
          viewModelScope,
          {
            services.musicCollectionService.fetchMusicCollections()
          },
          {
            // Each later page is fetched by passing the next-page URL as urlFetchExtra.
            services.musicCollectionService.fetchMusicCollections(urlFetchExtra = it)
          })

  init {
    musicCollectionsDataSource.load()
  }
}
