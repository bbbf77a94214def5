// TEMPORARY (player helper, issue 10): the members of ui/feeds/FeedsContentViewModel.kt that the
// podcast player calls, until the feeds helper brings that file into the build. Drop this file then.
package com.ixderia.fm988.ui.feeds

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.util.singleArgumentViewModelFactory

class FeedsContentViewModel(private val services: ServiceContainer) : ViewModel() {
    companion object {
        val Factory = singleArgumentViewModelFactory(::FeedsContentViewModel)
    }

    val bookmarkingStateLiveData = MutableLiveData<BookmarkingState>()
    fun removeBookmarkItem(id: Int?, onResult: (() -> Unit)? = null) {}
    fun addBookmarkItem(id: Int?, onResult: (() -> Unit)? = null) {}
}
