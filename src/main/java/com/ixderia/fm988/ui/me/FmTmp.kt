// TEMPORARY (fm helper, issue 7): the members of ui/me/MeContentViewModel.kt that RadioFragment
// calls, so that the radio home compiles before MeContentViewModel does. Drop this file when
// ui/me/MeContentViewModel.kt comes into the build.
package com.ixderia.fm988.ui.me

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.util.architecture.UserAction
import com.ixderia.fm988.util.singleArgumentViewModelFactory
import kotlinx.coroutines.launch

class MeContentViewModel(private val services: ServiceContainer) : ViewModel() {
    companion object {
        val factory = singleArgumentViewModelFactory(::MeContentViewModel)
    }

    fun fetchBookmarks() {
        viewModelScope.launch { services.meContentService.fetchBookmarks(UserAction.Load) }
    }
}
