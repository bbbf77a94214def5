/*
 * Holds the settings screen's profile and FAQ data and runs profile updates. Both loaders fetch
 * through the services on the IO dispatcher inside viewModelScope and start loading at
 * construction. Each ProfileParams passed to updateParams triggers one update call. Its result is
 * emitted on profileUpdateLiveData, and a success also reloads the profile.
 */
package com.ixderia.fm988.ui.settings

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.ixderia.fm988.model.faq.Faq
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.user.Profile
import com.ixderia.fm988.model.user.ProfileParams
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.util.architecture.RefreshableResultLiveData
import com.ixderia.fm988.util.onMain
import com.ixderia.fm988.util.singleArgumentViewModelFactory
import kotlinx.coroutines.Dispatchers

class SettingsViewModel(
    private val services: ServiceContainer
) : ViewModel() {
    var profileData: Profile? = null
    var isEdited = false
    var isGuestUser = false

    var profile = RefreshableResultLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        services.userService.getUserProfile()
    }

    var faq = RefreshableResultLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        services.settingsService.fetchFaq()
    }

    /**
     * This runs after profile and faq exist, since property initialisers and init blocks execute
     * in declaration order.
     */
    init {
        profile.load()
        faq.load()
    }

    private val profileParams = MutableLiveData<ProfileParams>()

    /**
     * switchMap starts a fresh liveData block for each new params value. A failed Result is
     * emitted unchanged, while a thrown exception is only logged and emits nothing.
     */
    val profileUpdateLiveData: LiveData<Result<com.ixderia.fm988.model.user.Profile?>> =
        profileParams.switchMap { params ->
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                try {
                    val result = services.userService.updateUserProfile(params)
                    if (result is Result.Success) {

                        services.userService.userProfile = result.data

                        /**
                         * Reload the user profile after updating if successful
                         */
                        emit(result)
                        // The reload is requested after the emit, so observers receive the update
                        // result before profile refreshes.
                        onMain {
                            profile.load()
                        }

                    } else {
                        emit(result)
                    }
                } catch (exception: Exception) {
                    Log.e("CheckProfile", "Exception: " + exception.message)
                    exception.printStackTrace()
                }
            }
        }

    fun updateParams(params: ProfileParams) {
        // This uses setValue, so it must be called on the main thread.
        profileParams.value = params
    }

    companion object {
        val Factory = singleArgumentViewModelFactory(::SettingsViewModel)
    }
}
