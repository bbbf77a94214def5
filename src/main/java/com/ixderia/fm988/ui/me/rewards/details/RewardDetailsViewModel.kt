/*
 * Loads a claimed reward and lets the user claim or redeem a reward, running every backend call on
 * the IO dispatcher inside the view model's scope. A user token request starts once at
 * construction, and each service call awaits that same deferred result. Construction also starts
 * the claimed-reward load, and the nested factory supplies the reward and claimed-reward id.
 */
package com.ixderia.fm988.ui.me.rewards.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.reward.ClaimedReward
import com.ixderia.fm988.model.reward.Reward
import com.ixderia.fm988.model.reward.RewardParams
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.util.architecture.RefreshableResultLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class RewardDetailsViewModel(
    private val services: ServiceContainer,
    val reward: Reward?,
    private val claimedRewardId: String?
) : ViewModel() {

    /**
     * Stays "-1" unless a caller sets it, and redeemReward sends whatever value it holds.
     */
    var rewardId: String = "-1"

    /**
     * Inherits the viewModelScope job, so the request is cancelled when the view model is cleared.
     */
    private val token = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO).async {
        services.userService.fetchTokenAsync()
    }

    val fetchedClaimedReward: RefreshableResultLiveData<ClaimedReward> = RefreshableResultLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
       // A null claimed-reward id is sent as "-1" rather than skipping the fetch.
       services.meContentService.fetchClaimedRewardById(token.await(), claimedRewardId ?: "-1")
    }

    init {
        fetchedClaimedReward.load()
    }

    /**
     * Any profile result other than Success is returned unchanged and nothing is claimed;
     * otherwise the claim uses reward?.id, which may be null.
     */
    suspend fun saveReward(): Result<*> = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO).async {
        val userProfile = when(val result = services.userService.getUserProfile()) {
            is Result.Success -> result.data
            else -> return@async result
        }

        val params = RewardParams(userProfile.id, reward?.id)

        services.meContentService.claimRewardForSelf(token.await(), params)
    }.await()

    suspend fun redeemReward(): Result<*> = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO).async {
        val userProfile = when(val result = services.userService.getUserProfile()) {
            is Result.Success -> result.data
            else -> return@async result
        }

        // Uses the rewardId field, not the reward's own id.
        val params = RewardParams(userProfile.id, rewardId)

        services.meContentService.redeemReward(token.await(), params, claimedRewardId)
    }.await()

    class ViewModelFactory(
        private val services: ServiceContainer,
        private val reward: Reward?,
        private val claimedRewardId: String?
    ): ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds this view model, so requesting another type
            // fails only at the cast site.
            return RewardDetailsViewModel(services, reward, claimedRewardId) as T
        }
    }
}
