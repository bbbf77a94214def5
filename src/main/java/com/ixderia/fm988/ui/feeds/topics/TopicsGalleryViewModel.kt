/*
 * Holds the gallery item list and the selected image index for a topics gallery, and exposes a
 * factory that builds the view model from a ServiceContainer.
 */
package com.ixderia.fm988.ui.feeds.topics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixderia.fm988.model.topic.GalleryItem
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.util.singleArgumentViewModelFactory

class TopicsGalleryViewModel(private val services: ServiceContainer) : ViewModel() {
    // Gallery items shown in the pager
    var gallery: List<GalleryItem>? = null

    /**
     * Starts at 0 so observers see the first image as selected before any selection is made.
     */
    val currentlySelectedImageIndex = MutableLiveData<Int>().apply {
        value = 0
    }

    companion object {
        val factory: (ServiceContainer) -> ViewModelProvider.NewInstanceFactory =
            singleArgumentViewModelFactory(::TopicsGalleryViewModel)
    }
}
