/*
 * Holds UI state shared by the screens that use this ViewModel and exposes it as LiveData: bottom
 * navigation and mini player visibility, a progress dialog flag, login results, bookmarks,
 * rewards, a forced-update notice and floating game icons. Most calls pass straight to the
 * services in the injected container and post their results back into LiveData. Rewards arrive by
 * two paths. availableReward is filled by fetchAvailableRewards, either called directly or from
 * the retry loop. pushedReward is filled once for each stored pushed id. Icon data is polled every
 * three minutes and filtered on request by getIconLocation. The version check starts as soon as
 * the ViewModel is built.
 */
package com.ixderia.fm988.ui

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.login.LoginResult
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser
import com.ixderia.fm988.BuildConfig
import com.ixderia.fm988.model.appversion.AppVersionInfo
import com.ixderia.fm988.model.bookmark.Bookmark
import com.ixderia.fm988.model.game.FloatingIcon
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.reward.Reward
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.service.firebase.AnalyticsService
import com.ixderia.fm988.util.architecture.UserAction
import com.ixderia.fm988.util.singleArgumentViewModelFactory
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MainViewModel(private val services: ServiceContainer) : ViewModel() {

    enum class NavigationViewMode {
        Hidden, Visible
    }

    val navigationViewMode: MutableLiveData<NavigationViewMode> = MutableLiveData()
    val availableReward: MutableLiveData<Result<Reward>> = MutableLiveData()
    val pushedReward: MutableLiveData<Result<Reward>> = MutableLiveData()

    val appVersionInfo: MutableLiveData<AppVersionInfo> = MutableLiveData()
    /**
     * Holds the loop started by scheduleRewardsRetry so that cancelRewardsRetry can stop it.
     */
    private var refreshRewardsJob: Job? = null

    private var rewardsJob: Job? = null

    /**
     * fetchAvailableRewards sets this to its isInitialLoad argument, so after a fetch it tells
     * whether that fetch was the initial load.
     */
    var isInitialRewardFetching = true
    var isInitialAdDisplay = true

    init {
        // Needed for showBottomNavigation, which does nothing while the value is still null.
        navigationViewMode.value = NavigationViewMode.Hidden
        appVersionInfo.value = null
        performVersionCheck()
    }

    fun hideBottomNavigation() {
        navigationViewMode.value = NavigationViewMode.Hidden
    }

    fun showBottomNavigation() {
        val currentNavigationViewMode = navigationViewMode.value

        // Writes only on a real change, so observers are not notified again with Visible. A null
        // value is left untouched.
        if (currentNavigationViewMode != null && currentNavigationViewMode != NavigationViewMode.Visible) {
            navigationViewMode.value = NavigationViewMode.Visible
        }
    }

    val showMiniPlayer: MutableLiveData<Boolean> = MutableLiveData()

    fun showMiniPlayer() {
        showMiniPlayer.value = true
    }

    fun hideMiniPlayer() {
        showMiniPlayer.value = false
    }

    val currentUser: FirebaseUser?
        get() = services.userService.currentUser

    val loginResultLiveData: MutableLiveData<Task<AuthResult>>
        get() = services.userService.loginResultLiveData

    val signUpResultLiveData: MutableLiveData<Task<AuthResult>>
        get() = services.userService.signUpResultLiveData

    fun isGuestUser(): MutableLiveData<Boolean> = services.userService.isGuestUser()

    fun isAbleToShowPopUpToday() = services.userService.isAbleToShowPopUpToday()

    val loggerService: AnalyticsService
        get() = services.analyticsService

    private val loggingInWithFacebook: Boolean
        get() = services.userService.loggingInWithFacebook

    fun loginWithFacebook(result: LoginResult) {
        services.userService.loginWithFacebook(result)
    }

    val showProgressDialog: MutableLiveData<Boolean> = MutableLiveData()

    fun showProgressDialog() {
        showProgressDialog.value = true
    }

    fun hideProgressDialog() {
        showProgressDialog.value = false
    }

    fun recordDisplayOfDialog() {
        val popUpDialogDisplayInfo = services.userService.getPopUpDialogDisplayInfo()
        if (popUpDialogDisplayInfo != null) {
            // The count is changed in place on the object that was read, then written back below.
            // Null info is written back unchanged.
            popUpDialogDisplayInfo.displayCount = popUpDialogDisplayInfo.displayCount + 1
        }

        services.userService.setPopUpDialogDisplayInfo(popUpDialogDisplayInfo)
    }

    fun continueAsGuest() {
        services.userService.continueAsGuest()
        // Switching to guest mode also stops any playback in progress.
        services.playerManager.stopPlayback()
    }

    var bookmarks: MutableLiveData<Result<List<Bookmark>>> = services.meContentService.bookmarksLiveData

    fun retryBookmarks(userAction: UserAction) {
        // This scope is not tied to viewModelScope, so a retry keeps running after the ViewModel
        // is cleared.
        CoroutineScope(Dispatchers.Main).launch {
            services.meContentService.retry(userAction)
        }
    }

    /**
     * Performs a version check and posts the result if an update is required.
     */
    private fun performVersionCheck() {
        viewModelScope.launch(Dispatchers.IO) {
            // The service receives the version name followed by the version code in parentheses.
            val result = services.versionCheckService
                .performVersionCheck("${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})")

            Log.d("ZZZ", "Check version ${result}")

            if (result is Result.Success) {
                val versionInfo = result.data

                if (versionInfo.updateRequired) {
                    // postValue is used because this runs on the IO dispatcher. A result that
                    // needs no update, or a failure, leaves the value at the null set in init.
                    appVersionInfo.postValue(versionInfo)
                }
            }
        }
    }

    fun scheduleRewardsRetry() {
        // Waits 60 to 71 seconds: 60000 ms plus 0 to 11 whole seconds, e.g. nextInt 7 gives 67000
        // ms. The spread keeps retries from landing on the same second.
        // Built on the viewModelScope context, so the loop is cancelled when the ViewModel is
        // cleared.
        refreshRewardsJob = CoroutineScope(viewModelScope.coroutineContext +  Dispatchers.IO).launch {
            // Each pass schedules the next one within this same job, which forms a repeating loop.
            // Cancelling the job interrupts its delay and ends the loop.
            while (isActive) {
                val refreshDelay = 60000 + (Random.nextInt(0, 12) * 1000).toLong()

                delay(refreshDelay)

                // Each pass only starts a fetch. fetchAvailableRewards launches its own coroutine
                // in viewModelScope, so cancelling this loop does not stop a fetch that is already
                // running.
                launch(Dispatchers.Main) {
                    fetchAvailableRewards()
                }
            }
        }
    }

    fun fetchAvailableRewards(isInitialLoad: Boolean = false) {
        rewardsJob = viewModelScope.launch {
            try {
                // Set before the token is awaited, so the flag already describes this fetch while
                // it is in flight.
                isInitialRewardFetching = isInitialLoad

                val token = services.userService.fetchTokenAsync()

                val result = services.meContentService.fetchAvailableRewards(token)

                if (result is Result.Success) {
                    if (result.data.isEmpty()) {
                        // An empty list is reported as a failure with a bare Exception, so
                        // observers handle "no reward" the same way as an error.
                        availableReward.postValue(Result.Failure(Exception()))
                    } else {
                        // One reward is picked at random. For example, with 3 rewards, nextInt
                        // gives an index from 0 to 2.
                        val randomIndex = Random.nextInt(result.data.size)
                        val randomReward = result.data[randomIndex]
                        availableReward.postValue(Result.Success(randomReward))
                    }
                } else if (result is Result.Failure) {
                    availableReward.postValue(Result.Failure(result.exception))
                }
            } catch (exception: Exception) {
                // Errors while fetching rewards are ignored.
            }
        }
    }

    /**
     * Only success is posted. On failure the previous availableReward value stays. Unlike
     * fetchPushedReward, the id is passed without trimming.
     */
    fun fetchAvailableReward(rewardId: String) {
        viewModelScope.launch {
            val token = services.userService.fetchTokenAsync()

            val result = services.meContentService.fetchAvailableReward(token, rewardId)

            if (result is Result.Success) {
               availableReward.postValue(Result.Success(result.data))
            }
        }
    }

    fun fetchPushedRewardIfWasNotified() {
        val rewards = services.meContentService.pushedRewardIds
        if (haveRewardsBeenPushed()) {
            rewards?.forEach { rewardId ->
                fetchPushedReward(rewardId)
            }
            // Runs right after the fetches are launched and before they finish. Each stored id
            // therefore gets exactly one attempt, and the later removeRewardFromPushList calls
            // find null and do nothing.
            clearPushedRewardId()
        }
    }

    fun haveRewardsBeenPushed(): Boolean {
        val pushedRewards = services.meContentService.pushedRewardIds
        return pushedRewards != null && pushedRewards.isNotEmpty()
    }

    fun fetchPushedReward(rewardId: String) {
        viewModelScope.launch {
            val token = services.userService.fetchTokenAsync()

            val result = services.meContentService.fetchAvailableReward(token, rewardId.trim())

            if (result is Result.Success) {
                // Assigned directly instead of posted, which works because viewModelScope runs on
                // the main dispatcher by default.
                pushedReward.value = Result.Success(result.data)
                removeRewardFromPushList(rewardId)
            }
        }
    }

    private fun removeRewardFromPushList(rewardId: String) {
        val rewards = services.meContentService.pushedRewardIds
        // With two or more ids, only this one is removed and the list is stored again, so
        // ["a","b"] minus "a" stores ["b"]. With one id or none, the whole list is cleared. remove
        // matches the untrimmed id.
        if (rewards != null && rewards.size > 1) {
            rewards.remove(rewardId)
            services.meContentService.pushedRewardIds = (rewards)
        } else if (rewards != null && rewards.size <= 1) {
            clearPushedRewardId()
        }
    }

    fun clearPushedRewardId() {
        services.meContentService.pushedRewardIds = null
    }

    fun cancelRewardsRetry() {
        refreshRewardsJob?.cancel()
    }

    /**
     * Master switch taken from each successful game fetch. Until the first success it is false, so
     * both getIconLocation overloads pass null.
     */
    private var allIconEnable = false

    val iconLocations: LiveData<List<FloatingIcon>>
        get() = _iconLocations

    private val _iconLocations = MutableLiveData<List<FloatingIcon>>()

    fun fetchIconGame() {
        viewModelScope.launch {
            // Refreshes every 180000 ms, which is three minutes, until viewModelScope is
            // cancelled. Each call to this method starts another loop of its own.
            while (isActive) {
                val result = services.gameService.fetchGameData()
                if (result is Result.Success) {
                    allIconEnable = result.data.all_enable
                    _iconLocations.postValue(result.data.floating_icon)
                }
                delay(180000)
            }
        }
    }

    fun updateIconGame() {
        viewModelScope.launch {
            val result = services.gameService.fetchGameData()
            if (result is Result.Success) {
                allIconEnable = result.data.all_enable
                _iconLocations.postValue(result.data.floating_icon)
            }
        }
    }

    fun getIconLocation(location: String, callbacks: (FloatingIcon?) -> Unit) {
        // Finds the first icon for this master location whose child locations are disabled, and
        // which is enabled and dated for today. If no data has arrived yet, or nothing matches,
        // the result is null. The callback runs synchronously.
        val iconLocation = _iconLocations.value?.firstOrNull { iconLocation ->
            allIconEnable
                    && iconLocation.icon_location.master_location == location
                    && !iconLocation.icon_location.is_child_location_enable
                    && iconLocation.icon_enable
                    && services.calendarService.isDateTodayInRange(iconLocation.start_date, iconLocation.end_date)
        }

        callbacks(iconLocation)
    }

    fun getIconLocation(location: String, isChild: Boolean, childId: String, callbacks: (FloatingIcon?) -> Unit) {
        // Works the same way, but the icon's child flag must equal isChild and its child_location
        // must equal childId.
        val iconLocation = _iconLocations.value?.firstOrNull { iconLocation ->
            allIconEnable && iconLocation.icon_location.master_location == location
                    && iconLocation.icon_location.is_child_location_enable == isChild
                    && iconLocation.icon_location.child_location == childId
                    && iconLocation.icon_enable
                    && services.calendarService.isDateTodayInRange(iconLocation.start_date, iconLocation.end_date)
        }

        return callbacks(iconLocation)
    }

    companion object {
        /**
         * Builds this ViewModel from its single ServiceContainer argument.
         */
        val Factory = singleArgumentViewModelFactory(::MainViewModel)
    }
}
