/*
 * Keeps a live chat room's state for the player screen: the room is the current live video event
 * of the station content, and its messages, comment count and four reaction counts reach the UI
 * through LiveData. startObservingData registers message and reaction callbacks on LiveChatService
 * that change this state, and stopObservingData, also run from onCleared, ends them. Messages and
 * reactions are sent to the same room. Each operation first resolves the room ID and logs and
 * returns when it is null.
 */
package com.ixderia.fm988.ui.player.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ixderia.fm988.model.chat.LiveChatMessage
import com.ixderia.fm988.model.chat.LiveChatMessagePostModel
import com.ixderia.fm988.model.chat.LiveChatOperation
import com.ixderia.fm988.model.chat.LiveChatUpdate
import com.ixderia.fm988.model.chat.ReactionType
import com.ixderia.fm988.service.LiveHomeService
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.service.chat.LiveChatService
import com.ixderia.fm988.service.station.StationContentService
import com.ixderia.fm988.util.getServices
import com.ixderia.fm988.util.logd
import com.ixderia.fm988.util.loge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

class LiveChatViewModel(
    private val stationContentService: StationContentService,
    private val liveChatService: LiveChatService,
    private val liveHomeService: LiveHomeService,
    wasLiveChatEnabled: Boolean
) : ViewModel() {

    var liveMessages: MutableLiveData<ArrayList<LiveChatMessage>> = MutableLiveData()

    /**
     * Starts as an empty list with a null operation; each add or remove then publishes the same
     * sourceLiveMessages list together with the operation that changed it.
     */
    var liveChatUpdateLiveData: MutableLiveData<LiveChatUpdate> = MutableLiveData(LiveChatUpdate(ArrayList(), null))

    /**
     * Set before the REMOVE update is published, so an observer handling that update can read
     * which message went away.
     */
    var removedMessageId = ""

    /**
     * Goes up by one on each add callback and down by one on each remove callback, even when the
     * removed ID is not in the local list.
     */
    val commentCount = MutableLiveData<Long>(0)
    /**
     * The reaction counts stay empty until their first observation callback delivers a total.
     */
    val likeReactionCount = MutableLiveData<Long>()
    val loveReactionCount = MutableLiveData<Long>()
    val laughReactionCount = MutableLiveData<Long>()
    val surpriseReactionCount = MutableLiveData<Long>()
    val emptyPlaceholderVisible = MutableLiveData<Boolean>()
    val isLiveChatEnabled = MutableLiveData(wasLiveChatEnabled)

    /**
     * Local copy of the received messages in the order the add callback delivered them.
     */
    private var sourceLiveMessages = ArrayList<LiveChatMessage>()

    init {
        liveMessages.value = ArrayList()

        // Preload the user profile in the background
        CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO).launch {
            getServices().userService.getUserProfile()
        }
    }

    /**
     * Null when there is no station content or no live video event; the event's id becomes the
     * chat room ID.
     */
    private fun getRoomId(): String? {
        val stationContent = stationContentService.stationContent
        val liveVideoEvent = stationContent?.liveVideoEvent
        return liveVideoEvent?.id?.toString()
    }

    /**
     * Passed to the message observation as startTime, so it depends on the same live video event
     * as the room ID.
     */
    private fun getStartTime(): java.util.Date? {
        val stationContent = stationContentService.stationContent
        val liveVideoEvent = stationContent?.liveVideoEvent
        return liveVideoEvent?.startTime
    }

    override fun onCleared() {
        super.onCleared()
        stopObservingData()
    }

    fun startObservingData() {
        val roomId = getRoomId()
        if (roomId == null) {
            loge("LiveChatViewModel", "Room ID is null")
            return
        }
        // For a removed ID that is missing locally, the list is left as is, but the count still
        // drops, removedMessageId is set and a REMOVE update is still published. The placeholder
        // flag is set again after every change.
        liveChatService.startMessagesObservation(roomId, completionHandler = {
            commentCount.value = commentCount.value?.plus(1)

            sourceLiveMessages.add(it)
            liveChatUpdateLiveData.value = LiveChatUpdate(sourceLiveMessages, LiveChatOperation.ADD)

            logd("LiveChatViewModel", "Message added with ID: ${it.messageId}")

            emptyPlaceholderVisible.value = sourceLiveMessages.isEmpty()
        }, removeHandler = {
            commentCount.value = commentCount.value?.minus(1)

            val message = sourceLiveMessages.find { message -> message.messageId == it }

            if (message != null) {
                sourceLiveMessages.remove(message)
            }

            removedMessageId = it
            liveChatUpdateLiveData.value = LiveChatUpdate(sourceLiveMessages, LiveChatOperation.REMOVE)

            logd("LiveChatViewModel", "Message ID $it was deleted")

            emptyPlaceholderVisible.value = sourceLiveMessages.isEmpty()

        }, startTime = getStartTime())

        // One observation per reaction type, each writing the total it receives to its own
        // LiveData.
        liveChatService.startReactionObservation(roomId, ReactionType.Like, completionHandler = {
            likeReactionCount.value = it
        })
        liveChatService.startReactionObservation(roomId, ReactionType.Love, completionHandler = {
            loveReactionCount.value = it
        })
        liveChatService.startReactionObservation(roomId, ReactionType.Laugh, completionHandler = {
            laughReactionCount.value = it
        })
        liveChatService.startReactionObservation(roomId, ReactionType.Surprise, completionHandler = {
            surpriseReactionCount.value = it
        })
    }

    /**
     * Ends the message observation and all reaction observations.
     */
    fun stopObservingData() {
        liveChatService.stopMessagesObservation()
        liveChatService.stopReactionObservations()
    }

    /**
     * Only an explicit true counts, so a guest flag that has no value yet reports a registered
     * user.
     */
    fun isUserGuest(): Boolean {
        return getServices().userService.isGuestUser().value == true
    }

    fun sendMessage(message: String) {
        val roomId = getRoomId()
        if (roomId == null) {
            loge("LiveChatViewModel", "Failed send message Room ID is null")
            return
        }
        // With no signed-in user nothing is sent; a missing profile falls back to an empty name
        // and isTalent false.
        if (getServices().userService.currentUser != null) {
            val firebaseUser = getServices().userService.currentUser
            val userId = firebaseUser?.uid.orEmpty()
            val name = getServices().userService.userProfile?.fullName.orEmpty()
            val isTalent = getServices().userService.userProfile?.isTalent ?: false

            // The text is trimmed and stamped with the device's current time.
            val message = LiveChatMessagePostModel(message.trim(), Date(), userId, name, isTalent)
            liveChatService.sendMessage(roomId, message)
        }
    }

    fun sendReaction(type: ReactionType) {
        val roomId = getRoomId()
        if (roomId == null) {
            loge("LiveChatViewModel", "\"Failed send reaction Room ID is null")
            return
        }

        liveChatService.sendReaction(roomId, type)
    }

    /**
     * Builds the view model from the shared service container and passes on the initial
     * chat-enabled flag.
     */
    class ViewModelFactory(private val services: ServiceContainer, private val wasLiveChatEnabled: Boolean) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = LiveChatViewModel(services.stationContentService, services.liveChatService, services.liveHomeService, wasLiveChatEnabled) as T
    }
}
