/*
 * Holds the state behind a user's personal screen: claimed rewards, inbox notifications, one
 * fetched claimed reward, bookmarks and a reward progress dialog flag, all served by the injected
 * ServiceContainer. Calls that need authorization first fetch a token on an IO-dispatched
 * coroutine, then pass it to meContentService. Callback results are posted to private
 * MutableLiveData and exposed read-only, so the UI observes them instead of receiving return
 * values. Claimed rewards start loading as soon as the view model is built.
 */
package com.ixderia.fm988.ui.me

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixderia.fm988.model.inbox.InboxItems
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.reward.Reward
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.service.web.ApiResponseListener
import com.ixderia.fm988.ui.FeedbackDialogParams
import com.ixderia.fm988.ui.FeedbackType
import com.ixderia.fm988.util.onMain
import com.ixderia.fm988.util.singleArgumentViewModelFactory
import com.ixderia.fm988.util.architecture.RefreshableResultLiveData
import com.ixderia.fm988.util.architecture.UserAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class MeContentViewModel
constructor(private val services: ServiceContainer) : ViewModel()
{
    companion object
    {
        val factory = singleArgumentViewModelFactory(::MeContentViewModel)
    }

    // Set only after a claimed reward is removed; being a plain var, the UI sees it only when it
    // reads the field.
    var feedbackDialogParams: FeedbackDialogParams? = null
    var claimedRewardId: String? = null

    // The token is fetched inside the loader, so each load or refresh asks the user service again.
    val claimedRewards = RefreshableResultLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        services.meContentService.fetchClaimedRewards(token())
    }

    private val _inboxNotifications: MutableLiveData<InboxItems> = MutableLiveData()
    val inboxNotifications: LiveData<InboxItems> = _inboxNotifications

    internal val _fetchedClaimedReward = MutableLiveData<Reward>()
    val fetchedClaimedReward: LiveData<Reward> = _fetchedClaimedReward

    //Show / Dismiss reward progress dialog
    val isRewardProgressDialogShown = MutableLiveData<Boolean>()

    init
    {
        // Starts the first claimed rewards load at construction, while the dialog flag starts as
        // false.
        claimedRewards.load()
        isRewardProgressDialogShown.postValue(false)
    }

    // Uses viewModelScope's context, so the token fetch is cancelled when the view model is
    // cleared.
    private suspend fun token() = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO).async {
        services.userService.fetchTokenAsync()
    }.await()

    // Failures are only logged, so inboxNotifications keeps its previous value.
    fun getInboxNotification() = services.meContentService.fetchInboxNotification(object : ApiResponseListener<InboxItems>
    {
        override fun onApiSuccess(response: InboxItems)
        {
            _inboxNotifications.postValue(response)
        }

        override fun onApiFailed(exception: java.lang.Exception)
        {
            Log.e("CheckInbox", "ApiFailedException: " + exception?.message)
        }
    })

    fun fetchClaimedReward(rewardId: String)
    {
        // This scope is not tied to viewModelScope.
        CoroutineScope(Dispatchers.IO).launch {
            services.meContentService.fetchClaimedRewardById(token(), rewardId, object : ApiResponseListener<Reward>
            {
                override fun onApiSuccess(response: Reward)
                {
                    _fetchedClaimedReward.postValue(response)
                }

                override fun onApiFailed(exception: java.lang.Exception)
                {
                    Log.e("CheckInbox", "ApiFailedException: " + exception?.message)
                }
            })
        }
    }

    fun fetchBookmarks()
    {
        viewModelScope.launch { services.meContentService.fetchBookmarks(UserAction.Load) }
    }

    // Returns once the launch starts; the refresh finishes later in viewModelScope.
    suspend fun refetchBookmarks()
    {
        with(viewModelScope) {
            launch { services.meContentService.fetchBookmarks(UserAction.RefreshTransparently) }
        }
    }

    // Returns the service Result unchanged, leaving failure handling to the caller.
    suspend fun removeBookmarkItem(id: Int?): Result<ResponseBody> = CoroutineScope(Dispatchers.IO).async{
        services.meContentService.removeBookmark(id)
    }.await()

    fun removeRewardItem(claimedRewardId: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val token = token()
            // Only Result.Success refreshes the list on the main thread and sets the feedback
            // params; failure changes nothing.
            if (services.meContentService.removeClaimedReward(token, claimedRewardId) is Result.Success) {
                onMain { claimedRewards.refreshTransparently() }
                feedbackDialogParams = FeedbackDialogParams(feedbackType = FeedbackType.RemoveBookmark)
            }
        }
    }
}
