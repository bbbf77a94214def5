/*
 * Manages a profile-editing screen: it loads the user's profile as soon as it is created, and
 * holds an editable ProfileParams next to the loaded Profile. updateProfile writes edits into
 * profileParams, and isFormEdited compares them field by field against profileData. updateParams
 * pushes params into a LiveData, and switchMap turns each value into an update request. A
 * successful update replaces the service's userProfile and reloads profile.
 */
package com.ixderia.fm988.ui.settings.profile

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.user.Gender
import com.ixderia.fm988.model.user.Profile
import com.ixderia.fm988.model.user.ProfileParams
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.util.architecture.RefreshableResultLiveData
import com.ixderia.fm988.util.onMain
import com.ixderia.fm988.util.singleArgumentViewModelFactory
import kotlinx.coroutines.Dispatchers
import java.util.Date
import java.util.Locale

class MyProfileViewModel(
    private val services: ServiceContainer
) : ViewModel() {

    /**
     * Baseline that isFormEdited compares profileParams against.
     */
    var profileData: Profile? = null
    var profileParams: ProfileParams? = null
    var isEdited = false
    /**
     * Loading starts during construction, in viewModelScope on the IO dispatcher, so callers only
     * need to observe the result.
     */
    val profile : RefreshableResultLiveData<Profile> =
        RefreshableResultLiveData(
            viewModelScope.coroutineContext + Dispatchers.IO
        ) { services.userService.getUserProfile() }
            .apply { load() }

    private val profileParamsLive : MutableLiveData<ProfileParams> = MutableLiveData()

    /**
     * Each value set on profileParamsLive starts one update request, even if it equals the last
     * one. The request runs only while the result is observed. An exception is logged and emitted
     * as a Failure.
     */
    val profileUpdateLiveData : LiveData<Result<Profile>> = profileParamsLive.switchMap{ params ->
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            try {
                val result = services.userService.updateUserProfile(params)
                // Only a Success replaces the service's cached userProfile and triggers a reload;
                // any other result is emitted unchanged.
                if (result is Result.Success) {
                    services.userService.userProfile = result.data
                    emit(result)
                    // The reload of profile goes through onMain instead of running in the IO
                    // context of this block.
                    onMain { profile.load() }
                } else {
                    emit(result)
                }
            }
            catch (ex : Exception){
                Log.e("CheckProfile","Exception: ${ex.message}")
                ex.printStackTrace()
                emit(Result.Failure(ex))
            }
        }
    }

    fun updateParams(params: ProfileParams) {
        this.profileParamsLive.value = params
    }

    /**
     * Only non-null arguments overwrite fields, so this method cannot clear a field. Nothing
     * happens while profileParams is null. The birthday is stored as the string produced by
     * eventsFormatter.
     */
    fun updateProfile(name : String? = null, email: String? = null, mobile: String? = null, birthday : Date? = null, gender : String? = null) {
        name?.let {
            profileParams?.apply {
                this.fullName = name
            }
        }

        email?.let {
            profileParams?.apply {
                this.email = email
            }
        }

        mobile?.let {
            profileParams?.apply {
                this.phoneNumber = mobile
            }
        }

        birthday?.let {
            profileParams?.apply {
                this.dateOfBirth = services.formatterService.eventsFormatter.convertDateToString(birthday)
            }
        }
        gender?.let {
            profileParams?.apply {
                this.gender = gender
            }
        }
    }

    /**
     * For example, "MALE" becomes "male" and then "Male", which is passed to Gender.valueOf. The
     * method returns null when profileParams or gender is null, or when no constant has that name.
     */
    fun getProfileGenderEnum() : Gender? {
        return try {
            profileParams!!.gender!!.lowercase()
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
                .let { Gender.valueOf(it) }
        } catch (ignore : Exception) {
            null
        }
    }

    /**
     * Empty name and phone values are set to null in place, so that "" matches a null in
     * profileData. This mutates profileParams as a side effect.
     */
    fun isFormEdited() : Boolean {
        if(profileParams?.fullName.isNullOrEmpty()) {
            profileParams?.fullName = null
        }
        if(profileParams?.phoneNumber.isNullOrEmpty()) {
            profileParams?.phoneNumber = null
        }
        // If profileParams and profileData are both null, every comparison is null == null, so the
        // result is false.
        return !(profileParams?.fullName == profileData?.fullName &&
                profileParams?.phoneNumber == profileData?.phoneNumber &&
                profileParams?.email == profileData?.email &&
                profileParams?.dateOfBirth == profileData?.dateOfBirth &&
                profileParams?.gender == profileData?.gender)
    }

    companion object {

        /**
         * Builds the view model from a single ServiceContainer argument.
         */
        val Factory = singleArgumentViewModelFactory(::MyProfileViewModel)
    }

}
