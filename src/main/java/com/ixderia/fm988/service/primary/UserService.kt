/*
 * Handles Firebase sign-in by email and password, sign-up, Facebook credentials and password
 * reset, and reports each completed task once through its LiveData. Guest status, the cached user
 * profile and a daily pop-up counter live in the default SharedPreferences, the last two as Gson
 * JSON. After a successful sign-in, the completion listener clears the guest flag and then starts
 * an IO coroutine to load bookmarks and the profile. Profile calls get a freshly refreshed ID
 * token, send it as a Bearer header through profileClient, and pass the response to
 * NetworkRequestManager. Any successful profile result is written back to the cache, which
 * getUserProfile reads first.
 */
package com.ixderia.fm988.service.primary

import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.lifecycle.MutableLiveData
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.gson.Gson
import com.ixderia.fm988.App
import com.ixderia.fm988.model.PopUpDialogDisplayInfo
import com.ixderia.fm988.model.delete_account.DeleteAccountReq
import com.ixderia.fm988.model.delete_account.DeleteAccountResponse
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.user.Profile
import com.ixderia.fm988.model.user.ProfileParams
import com.ixderia.fm988.service.web.NetworkRequestManager
import com.ixderia.fm988.service.web.ProfileClient
import com.ixderia.fm988.util.asDeferred
import com.ixderia.fm988.util.architecture.UserAction
import com.ixderia.fm988.util.services
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserService(private val profileClient: ProfileClient){

    companion object {
        const val POPUP_DISPLAYER_KEY = "POPUP_DISPLAYER_KEY"
        const val USER_PROFILE_KEY = "USER_PROFILE_KEY"

    }

    /**
     * Created on first use; getCurrentUser asks FirebaseAuth.getInstance() directly instead.
     */
    private val firebaseAuth: FirebaseAuth by lazy {
        FirebaseAuth.getInstance()
    }
    /**
     * Each result LiveData gets the completed task and is then set straight back to null.
     * Observers active at that moment see the task and then null, and later observers see only
     * null, so observers must ignore null.
     */
    val loginResultLiveData = MutableLiveData<Task<AuthResult>>()
    val signUpResultLiveData = MutableLiveData<Task<AuthResult>>()
    val passwordResetResultLiveData = MutableLiveData<Task<Void>>()
    /**
     * Set to false by the email login and sign-up listeners and to true by the Facebook listener,
     * whether or not sign-in succeeded.
     */
    var loggingInWithFacebook: Boolean = false
    var isGuestUser = MutableLiveData<Boolean>()
    @JvmName("isGuestUserLiveData") fun isGuestUser() = isGuestUser

    init {
        // Reads preferences during construction, so App.appContext must already be set when this
        // service is created.
        val preferences = getAppPreferences()
        isGuestUser.value = preferences.getBoolean("IS_GUEST_USER", false)
    }

    fun getCurrentUser(): FirebaseUser? {
        return FirebaseAuth.getInstance().currentUser
    }
    /**
     * Not cached: each read asks Firebase for the current user again.
     */
    val currentUser: FirebaseUser? @JvmName("currentUser") get() = getCurrentUser()

    // cached profile, stored as JSON in the default preferences
    var userProfile: Profile?
        get() {
            // When the key is absent, getString returns null and Gson turns a null string into
            // null. Malformed JSON throws, and the entry is removed so later reads stop failing.
            try {
                val jsonString = getAppPreferences().getString(USER_PROFILE_KEY, null)
                return  Gson().fromJson(jsonString, Profile::class.java)
            }catch (e: Exception){
                getAppPreferences().edit().remove(USER_PROFILE_KEY).apply()
                return null
            }
        }
        set(value) {
            // Assigning null removes the key rather than storing a JSON null.
            if (value == null ){
                getAppPreferences().edit().remove(USER_PROFILE_KEY).apply()
                return
            }
            getAppPreferences().edit()
                .putString(USER_PROFILE_KEY, Gson().toJson(value))
                .apply()
        }

    fun setPopUpDialogDisplayInfo(value: PopUpDialogDisplayInfo?){
        if (value == null ){
            getAppPreferences().edit().remove(POPUP_DISPLAYER_KEY).apply()
            return
        }
        getAppPreferences().edit()
            .putString(POPUP_DISPLAYER_KEY, Gson().toJson(value))
            .apply()
    }


    /**
     * Same recovery as userProfile: unreadable JSON is deleted and null is returned.
     */
    fun getPopUpDialogDisplayInfo(): PopUpDialogDisplayInfo? {
        try {
            val jsonString = getAppPreferences().getString(POPUP_DISPLAYER_KEY, null)
            return  Gson().fromJson(jsonString, PopUpDialogDisplayInfo::class.java)
        }catch (e: Exception){
            getAppPreferences().edit().remove(POPUP_DISPLAYER_KEY).apply()
            return null
        }
    }


    fun loginWithEmailAndPassword(email: String, password: String) {
        firebaseAuth.signInWithEmailAndPassword(email, password)
            .addOnCompleteListener {
                if (it.isSuccessful){
                    // commit() writes synchronously on the calling thread, unlike the apply()
                    // calls used for the JSON entries.
                    getAppPreferences().edit()
                        .putBoolean("IS_GUEST_USER", false)
                        .commit()
                    isGuestUser.value = false
                    // This scope is not tied to any lifecycle. getUserProfile returns an already
                    // cached profile without a network call.
                    CoroutineScope(Dispatchers.IO).launch {
                        services.meContentService.fetchBookmarks(UserAction.Load)
                        getUserProfile()
                    }

                }
                loggingInWithFacebook = false
                // Task listeners registered without an executor run on the main thread, which
                // setValue requires.
                loginResultLiveData.value = it
                loginResultLiveData.value = null
            }
    }

    fun signUpWithEmailAndPassword(name: String, email: String, password: String) {
        firebaseAuth.createUserWithEmailAndPassword(email, password)
            .addOnCompleteListener {
                if (it.isSuccessful){
                    //let's add the name to the user profile
                    val profileUpdates = UserProfileChangeRequest.Builder()
                        .setDisplayName(name).build()

                    // The display-name update is not awaited. The server profile receives the name
                    // separately through ProfileParams below.
                    getCurrentUser()?.updateProfile(profileUpdates)
                    getAppPreferences().edit()
                        .putBoolean("IS_GUEST_USER", false)
                        .commit()
                    isGuestUser.value = false
                    // Only the email and name are known at sign-up, so the other fields are sent
                    // as null.
                    val userProfileParams = ProfileParams(
                        email = email,
                        fullName = name,
                        phoneNumber = null,
                        dateOfBirth = null,
                        gender = null
                    )

                    CoroutineScope(Dispatchers.IO).launch {
                        updateUserProfile(userProfileParams)
                    }
                }
                loggingInWithFacebook = false
                signUpResultLiveData.value = it
                signUpResultLiveData.value = null
            }
    }

    fun loginWithFacebook(result: LoginResult) {
        // Exchanges the Facebook access token for a Firebase credential.
        val credential: AuthCredential = FacebookAuthProvider.getCredential(result.accessToken.token)

        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener {

                if (it.isSuccessful){
                    getAppPreferences().edit()
                        .putBoolean("IS_GUEST_USER", false)
                        .commit()
                    isGuestUser.value = false
                    CoroutineScope(Dispatchers.IO).launch {
                        services.meContentService.fetchBookmarks(UserAction.Load)
                        // The task is already complete here, so it.result can be read directly.
                        val currentProfile = getUserProfile()
                        val name = it.result?.user?.displayName


                        // Only runs when a profile was obtained. name may be null, and the other
                        // fields are copied from the current profile.
                        if(currentProfile is Result.Success){
                            val update = ProfileParams(
                                fullName = name,
                                email = currentProfile.data.email,
                                phoneNumber = currentProfile.data.phoneNumber,
                                dateOfBirth = currentProfile.data.dateOfBirth,
                                gender = currentProfile.data.gender)
                            updateUserProfile(update)
                        }
                    }

                }
                // Set to true even when the Facebook sign-in failed.
                loggingInWithFacebook = true
                loginResultLiveData.value = it
                loginResultLiveData.value = null
            }
    }

    fun resetPassword(email: String) {
        firebaseAuth.sendPasswordResetEmail(email)
            .addOnCompleteListener {
                passwordResetResultLiveData.value = it
                passwordResetResultLiveData.value = null
            }

    }

    /**
     * Signs out of both Firebase and Facebook, saves the guest flag, clears bookmarks and then
     * drops the cached profile, so the next getUserProfile goes to the network.
     */
    fun continueAsGuest(){
        firebaseAuth.signOut()
        LoginManager.getInstance().logOut()
        getAppPreferences().edit()
            .putBoolean("IS_GUEST_USER", true)
            .commit()
        services.meContentService.clearBookmark()
        isGuestUser.value = true
        userProfile = null
    }

    /**
     * Cache first. Only a successful network fetch is stored, so after a failure the next call
     * tries the network again.
     */
    suspend fun getUserProfile(): Result<Profile> {
        val cache = userProfile
        if( cache != null){
            return Result.Success(cache)
        }else{
            val response = fetchUserProfile()
            storeUserProfileData(response)
            return response
        }
    }

    private fun storeUserProfileData(data: Result<Profile>){
        when(data){
            is Result.Success -> {
                userProfile = data.data
            }
            else -> {
                // let's not store
            }
        }
    }
    suspend fun performDeleteAccount(data: DeleteAccountReq): Result<DeleteAccountResponse> {

        // The response is not cached, so userProfile keeps whatever it already held.
        val token = "Bearer ${fetchTokenAsync()}"

        val response = profileClient.deleteAccountAsync(token, data)

        val result = NetworkRequestManager().apiRequest(response)

        return result

    }

    suspend private fun fetchUserProfile(): Result<Profile> {
        val token = "Bearer ${fetchTokenAsync()}"

        val response = profileClient.fetchUserProfileAsync(token)

        val result = NetworkRequestManager().apiRequest(response)

        return result
    }

    /**
     * A success replaces the cached profile; a failure leaves the previous cache untouched.
     */
    suspend fun updateUserProfile(params: ProfileParams): Result<Profile> {
        val token = "Bearer ${fetchTokenAsync()}"

        val response = profileClient.updateUserProfileAsync(token, params)

        val result = NetworkRequestManager().apiRequest(response)
        storeUserProfileData(result)

        return result
    }

    /**
     * This method only ever resets displayCount to 0 and never raises it. With a stored count of 0
     * or 1 within the window it returns true, and at 2 it returns false.
     */
    fun isAbleToShowPopUpToday(): Boolean{
        val currentDate = Date()
        val dayStart = services.calendarService.getStartOfToday()
        val dayEnd = services.calendarService.getEndOfToday()
        val displayInfo = getPopUpDialogDisplayInfo()

        // First call: today's window is stored with count 0 and true is returned.
        if (displayInfo == null) {
            setPopUpDialogDisplayInfo(
                PopUpDialogDisplayInfo(
                    dayStart = dayStart,
                    dayEnd = dayEnd,
                    displayCount = 0
                )
            )
            return true
        } else{
            // not new
            if (currentDate.after(dayStart) && currentDate.before(displayInfo.dayEnd)){
                // still the same day
                return displayInfo.displayCount < 2

            }else{
                // a new day
                setPopUpDialogDisplayInfo(
                    PopUpDialogDisplayInfo(
                        dayStart = dayStart,
                        dayEnd = dayEnd,
                        displayCount = 0
                    )
                )
                return true
            }
        }
    }

    private fun getAppPreferences(): SharedPreferences{
        // Every key this service uses goes to these default preferences.
        return PreferenceManager.getDefaultSharedPreferences(App.appContext)
    }

    /**
     * Returns null when nobody is signed in or when fetching or reading the token fails.
     */
    suspend fun fetchTokenAsync(): String? {

        val user = getCurrentUser() ?: return null

        // call getIdToken with parameter forceRefresh set to true
        val result = try {
            // Because forceRefresh is true, each call asks Firebase for a new token instead of
            // reusing a cached one.
            user.getIdToken(true).asDeferred().await()
        }catch (e: Exception){
            return null
        }

        val token = try {
            result.token
        } catch (e: Exception){
            return null
        }

        return token

    }
}
