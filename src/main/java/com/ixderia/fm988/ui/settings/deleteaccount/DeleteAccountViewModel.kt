/*
 * Backs the account-deletion screen: it sends a deletion request built from profile, app and
 * device details, and remembers past requests in a JSON list kept in user preferences. When the
 * ViewModel is created, it checks that list for the current user's email and marks removal as in
 * progress if a recent entry exists. deleteAccount runs the network call on the IO dispatcher. On
 * success it records the request and raises the progress flag; on failure it raises the error
 * flag. Both LiveData fields use postValue because they are updated from a background coroutine.
 */
package com.ixderia.fm988.ui.settings.deleteaccount

import android.app.Activity
import android.os.Build

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixderia.fm988.R
import com.ixderia.fm988.model.delete_account.DeleteAccountReq
import com.ixderia.fm988.model.delete_account.ReqRemoveAccount
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.util.convertDateToEpochSeconds
import com.ixderia.fm988.util.singleArgumentViewModelFactory

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteAccountViewModel(private val services: ServiceContainer): ViewModel() {

    /**
     * Set to true only, either at init or after a successful request; nothing here resets it to
     * false.
     */
    val removeAccountInProgress = MutableLiveData<Boolean>()
    val errorReqDeleteAccount = MutableLiveData<Boolean>()
    /**
     * Only read when deleteAccount builds its request, so onUnSubscriptionChange must be called
     * first to take effect.
     */
    private var isUnsubscribe: Boolean = false
    private var hasReqRemove: Boolean = false

    init {
        // Runs once per ViewModel, so a still-pending request is visible to the first observer.
        hasReqRemove = hasReqRemoveAccount()
        if (hasReqRemove) {
            removeAccountInProgress.postValue(true)
        }
    }

    fun deleteAccount(activity: Activity) {
        val appName = activity.getString(R.string.app_name)
        val userMail = services.userService.userProfile?.email
        // The server gets epoch seconds as a string, while saveReqRemoveAccount stores
        // System.currentTimeMillis() values.
        val unixTimeStamp = convertDateToEpochSeconds(Date()).toString()
        val version = Build.VERSION.RELEASE
        val appVersion = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        val fullName = services.userService.userProfile?.fullName
        val deviceModel = Build.MODEL
        val reqDeleteAccountModel = DeleteAccountReq(appName, userMail, unixTimeStamp, version, appVersion, "Android", fullName, "", deviceModel, if(isUnsubscribe) "1" else "0")
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Any non-success Result and any thrown exception both end in the error flag. On
                // success the request is saved before the flag is posted.
                when(services.userService.performDeleteAccount(reqDeleteAccountModel)) {
                    is Result.Success -> {
                        saveReqRemoveAccount(userMail)
                        removeAccountInProgress.postValue(true)
                    }
                    else -> {
                        errorReqDeleteAccount.postValue(true)
                    }
                }
            } catch (e: Exception) {
                errorReqDeleteAccount.postValue(true)
            }
        }
    }

    // A stored request for the current user counts as pending until 14 days have passed.
    private fun hasReqRemoveAccount(): Boolean {
        val reqRemoveAccount = services.userPreferencesService.requestDeleteAccountList
        val email = services.userService.userProfile?.email
        if (!reqRemoveAccount.isNullOrEmpty()) {
            val typeToken = object : TypeToken<List<ReqRemoveAccount>>() {}
            val reqRemoveAccounts =
                Gson().fromJson<List<ReqRemoveAccount>>(reqRemoveAccount, typeToken.type)
            // The return inside forEach exits at the first entry whose email matches, so later
            // entries with the same email are ignored.
            reqRemoveAccounts.forEach {
                if (it.email == email) {
                    return !services.calendarService.hasPassedDate(14, it.timestamp)
                }
            }
        }
        // Returned when nothing is stored or no entry matches the email.
        return false
    }

    fun saveReqRemoveAccount(email: String?) {
        var reqRemoveAccounts = mutableListOf<ReqRemoveAccount>()
        val reqRemoveAccount = services.userPreferencesService.requestDeleteAccountList
        if (!reqRemoveAccount.isNullOrEmpty()) {
            val typeToken = object : TypeToken<List<ReqRemoveAccount>>() {}
            reqRemoveAccounts =
                Gson().fromJson<List<ReqRemoveAccount>>(reqRemoveAccount, typeToken.type)
                    .toMutableList()
        }
        // An existing entry for this email has its timestamp refreshed instead of being
        // duplicated. For example, [{a, t1}] becomes [{a, now}], while saving b appends {b, now}.
        val index = reqRemoveAccounts.indexOfFirst { it.email == email }
        if (index != -1) {
            reqRemoveAccounts[index].timestamp = System.currentTimeMillis()
        } else {
            // The email must be non-null here; null throws, and in deleteAccount that exception is
            // caught and reported as an error.
            reqRemoveAccounts.add(ReqRemoveAccount(email!!, System.currentTimeMillis()))
        }
        // The whole list is re-serialized and overwrites the stored string.
        services.userPreferencesService.requestDeleteAccountList = Gson().toJson(reqRemoveAccounts)
    }

    fun onUnSubscriptionChange(isUnSubscribe: Boolean) {
        isUnsubscribe = isUnSubscribe
    }

    companion object {
        val Factory = singleArgumentViewModelFactory(::DeleteAccountViewModel)
    }
}
