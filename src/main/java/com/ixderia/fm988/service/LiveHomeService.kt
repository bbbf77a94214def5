package com.ixderia.fm988.service

import androidx.lifecycle.MutableLiveData
import com.ixderia.fm988.model.home.Home
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.util.getServices
import io.socket.client.Socket
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * It listens to the [Home] object updates through the websockets
 */
class LiveHomeService  (private val webSocket: Socket) {

    companion object {
        const val EVENT_CONTENT = "content"
        const val EVENT_TYPE_KEY = "type"
        const val EVENT_TYPE_CHANGED = "home_changed"
    }

    interface Listener {
        fun onWebSocketEmmit()
    }

    private var liveVideoEventStartTimer: Job? = null
    private var liveVideoEventEndTimer: Job? = null
    private var startTime: Date? = null
    private var endTime: Date? = null

    private val mapOfListeners = HashMap<String, MutableList<Listener>>()

    val enableLiveVideo = MutableLiveData<Boolean>()

    init {
        registerForHomeUpdates()
    }

    /**
     * Adding the same listener twice for one event name does nothing, so each listener is notified
     * once per message.
     */
    fun addListener(eventName: String, listener: Listener) {
        if (mapOfListeners.containsKey(eventName)) {
            if (mapOfListeners[eventName]!!.contains(listener)) {
                return
            }

            mapOfListeners[eventName]?.add(listener)
        } else {
            mapOfListeners[eventName] = mutableListOf(listener)
        }
    }

    fun removeListener(eventName: String, listener: Listener) {
        mapOfListeners[eventName]?.remove(listener)
    }

    /**
     * With the default null nothing is removed. It does not clear every event.
     */
    fun removeAllListeners(eventName: String? = null) {
        eventName?.let {
            mapOfListeners.remove(it)
        }
    }

    private fun registerForHomeUpdates() {
        webSocket
            .on(Socket.EVENT_CONNECT) {
                // Runs on every connect, including reconnects, so the client asks to join the
                // "content" room each time.
                val json = JSONObject()
                json.put("roomId", "content")
                webSocket.emit("join-room", json)
            }
            ?.on(EVENT_CONTENT) { args ->
                for (arg in args) {
                    try {
                        val data = arg as JSONObject

                        // Dispatch uses the payload's "type" value. Types with no registered
                        // listeners are ignored.
                        val listeners = mapOfListeners[data.getString(EVENT_TYPE_KEY)]

                        listeners?.forEach{ listener ->
                            listener.onWebSocketEmmit()
                        }
                    } catch (e: Exception) {
                        // An argument that is not a JSONObject, or has no "type", stops processing
                        // of the remaining arguments in this message.
                        break
                    }
                }
            }
            ?.on("exception") { }
            ?.on(Socket.EVENT_DISCONNECT) { }

        // The handlers are registered before connecting, so the connect handler is in place for
        // the first connection.
        webSocket.connect()
    }

    /**
     * This method checks if the live video should be enabled and registers
     * two timers to notify the receivers when the [Home] object
     * was updated
     *
     * @param[home] Encapsulates the information for the [Home] object
     */
    fun processHomeContentForLiveVideo(home: Result<Home>) {
        if (home is Result.Success) {
            val liveVideoEvent = home.data.liveVideoEvent
            if (liveVideoEvent != null) {
                val newStartTime = liveVideoEvent.startTime
                val newEndTime = liveVideoEvent.endTime

                // With no start time the event is ignored and existing timers stay as they are.
                // When a start time is present, an end time is required by the !!.
                if (newStartTime == null) {
                    return
                }
                registerLiveVideoEventTimers(newStartTime, newEndTime!!)
            } else {
                // No live video event
                enableLiveVideo.value = false
                liveVideoEventEndTimer?.cancel()
                liveVideoEventStartTimer?.cancel()
                startTime = null
                endTime = null
            }
        } else {
            // On a non-success result the last stored range is checked again against the current
            // time.
            if (startTime != null && endTime != null) {
                registerLiveVideoEventTimers(startTime!!, endTime!!)
            }
        }
    }

    /**
     * If the registered time start and end time are different than the new live video event time range
     * this method registers the start and end timers that will then notify the receiver
     * when the [Home] object was updated
     *
     * @param[newStartTime] The start time of the live video event
     *
     * @param[newEndTime] The end time of the live video event
     */
    private fun registerLiveVideoEventTimers(newStartTime: Date, newEndTime: Date) {
        val currentTime = getServices().calendarService.getStationCalendar().time
        // setValue must run on the main thread. The range is inclusive at both ends.
        enableLiveVideo.value = currentTime >= newStartTime && currentTime <= newEndTime
        if (newStartTime == startTime && newEndTime == endTime) {
            // No need to update timers
        } else if (startTime != null && endTime != null) {
            // check if start date is different
            // If new startTime is in the past, disable timer
            if (startTime != newStartTime) {
                // The changed start has already passed, so any pending start timer is cancelled.
                if (newStartTime <= currentTime) {
                    liveVideoEventStartTimer?.cancel()
                    startTime = newStartTime
                } else {
                    scheduleStartTimer(newStartTime)
                }
            }

            // check for end date
            if (endTime != newEndTime) {
                // if end time is in the past disable timer
                if (newEndTime <= currentTime) {
                    liveVideoEventEndTimer?.cancel()
                    endTime = newEndTime
                } else {
                    scheduleEndTimer(newEndTime)
                }
            }
        } else {
            // Nothing is stored yet. A future boundary gets a timer, and a past one is only
            // recorded, so both fields are set for reportLiveVideoStatus.
            if (newStartTime > currentTime && startTime != newStartTime) {
                scheduleStartTimer(newStartTime)
            } else {
                startTime = newStartTime
            }

            if (newEndTime > currentTime && endTime != newEndTime) {
                scheduleEndTimer(newEndTime)
            } else {
                endTime = newEndTime
            }
        }
    }

    /**
     * This method schedules the start timer that will then notify to receiver
     * when the [Home] object was updated
     *
     * @param[newStartTime] The start time of the live video event
     */
    private fun scheduleStartTimer(newStartTime: Date) {
        liveVideoEventStartTimer?.cancel()
        startTime = newStartTime
        val currentTime = getServices().calendarService.getStationCalendar().time
        // Each timer gets its own IO scope. Only the Job is kept, so a later reschedule can cancel
        // it.
        liveVideoEventStartTimer = CoroutineScope(Dispatchers.IO).launch {
            // The delay runs from station time now to the boundary. For example, start 10:00:00
            // with now 09:59:30 gives 30000 ms. A non-positive delay returns immediately.
            delay(newStartTime.time - currentTime.time)
            reportLiveVideoStatus()
        }
    }

    /**
     * This method schedules the end timer that will then
     * notify the receiver when the [Home] object was updated
     *
     * @param[newEndTime] The end time of the live video event
     */
    private fun scheduleEndTimer(newEndTime: Date) {
        liveVideoEventEndTimer?.cancel()
        endTime = newEndTime
        val currentTime = getServices().calendarService.getStationCalendar().time
        liveVideoEventEndTimer = CoroutineScope(Dispatchers.IO).launch {
            delay(newEndTime.time - currentTime.time)
            reportLiveVideoStatus()
        }
    }

    /**
     * Posts whether the station time currently lies within the live video event range
     */
    fun reportLiveVideoStatus() {
        val currentTime: Date = getServices().calendarService.getStationCalendar().time
        val isWithinEventRange: Boolean = currentTime >= startTime!! && currentTime <= endTime!!

        // postValue is used because the timers call this off the main thread.
        enableLiveVideo.postValue(isWithinEventRange)
    }
}
