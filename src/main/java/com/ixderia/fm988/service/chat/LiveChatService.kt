/*
 * Reads and writes live chat data in Firestore under rooms/{roomId}, with messages in a "messages"
 * subcollection and one counter document per reaction type under "reactions". Message observation
 * runs in two steps: a one-time query finds the timestamp of the oldest of the latest N messages,
 * then a snapshot listener from that time onward reports added and removed messages. A counter,
 * messageObservationId, ties the query's callback to the call that started it, so a stop or a
 * newer start drops a late result. Reaction listeners pile up in a list until
 * stopReactionObservations removes them all; sending messages and reactions is fire-and-forget,
 * with failures only logged.
 */
package com.ixderia.fm988.service.chat

import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.firestore.SetOptions
import com.ixderia.fm988.model.chat.LiveChatMessage
import com.ixderia.fm988.model.chat.LiveChatMessagePostModel
import com.ixderia.fm988.model.chat.ReactionType
import com.ixderia.fm988.util.getTAG
import com.ixderia.fm988.util.logd
import com.ixderia.fm988.util.loge
import java.util.Date
import java.util.Locale

class LiveChatService {

    private val parentCollectionName: String = "rooms"
    private val chatMessageCollectionName: String = "messages"
    private val reactionsCollectionName: String = "reactions"
    private val messageTimestampFieldName: String = "timestamp"

    private var database: FirebaseFirestore
    private var messageListenerRegistration: ListenerRegistration? = null
    /**
     * Bumped on each start and stop; a pending history query only subscribes if its captured value
     * still matches.
     */
    private var messageObservationId: Int = 0
    /**
     * Every startReactionObservation call adds one entry; nothing is removed except by
     * stopReactionObservations.
     */
    private var reactionListenerRegistrations: ArrayList<ListenerRegistration> = ArrayList<ListenerRegistration> ()

    init {
        database = FirebaseFirestore.getInstance()
    }

    private fun getBaseCollection(): CollectionReference {
        return database.collection(parentCollectionName)
    }

    /**
     * The history query and the created_date write run independently; startTime null writes a null
     * created_date, and the merge keeps the room's other fields.
     */
    fun startMessagesObservation(roomId: String,
                                 completionHandler: (liveChatMessage: LiveChatMessage) -> Unit,
                                 removeHandler: (id: String) -> Unit,
                                 startTime: Date?,
                                 numberOfPreviousMessages: Long = 100) {

        // Captured so that the completion callback can tell whether this is still the latest
        // observation request.
        val observationId = ++messageObservationId
        getBaseCollection().document(roomId).collection(chatMessageCollectionName)
            .orderBy(messageTimestampFieldName, Query.Direction.DESCENDING)
            .limit(numberOfPreviousMessages)
            .get()
            .addOnCompleteListener { task ->
                if (task.isSuccessful && observationId == messageObservationId) {
                    val oldMessageDocuments = task.result?.documents
                    var time: Date? = null
                    if (oldMessageDocuments != null) {
                        if (oldMessageDocuments.isNotEmpty()) {
                            // Results are newest first, so the last document is the oldest of the
                            // fetched batch; with 100 as the limit, the listener starts from the
                            // 100th newest message.
                            val lastMessageDocumentTime: Timestamp? = oldMessageDocuments.last().get(messageTimestampFieldName) as Timestamp?
                            time = lastMessageDocumentTime?.toDate()
                        } else {
                            // if oldMessageDocuments is Empty set current time
                            time = Date()
                        }
                    }

                    // time stays null when the result has no document list or the oldest message
                    // has no timestamp; the current time is used then.
                    val safeTime = time ?: run {
                        Date()
                    }

                    // Because the listener uses greater-than-or-equal from that time, its first
                    // snapshot delivers the fetched messages as ADDED changes, then later new
                    // ones; a failed query never subscribes.
                    subscribeToMessageUpdates(roomId, completionHandler,
                        removeHandler, safeTime)
                }
            }
            .addOnFailureListener {
                e -> loge(getTAG(this), "Error getting old messages: $e")
            }

        val createdTimeData = hashMapOf(
            "created_date" to startTime?.let { Timestamp(it) }
        )
        getBaseCollection().document(roomId).set(createdTimeData, SetOptions.merge())
            .addOnCompleteListener {
                logd(getTAG(this), "Created date added")
            }
            .addOnFailureListener {
                loge(getTAG(this),"Error adding created Date: $it")
            }

    }

    private fun subscribeToMessageUpdates(roomId: String,
                                          completionHandler: (liveChatMessage: LiveChatMessage) -> Unit,
                                          removeHandler: (id: String) -> Unit,
                                          timestamp: Date) {
        // Removing the earlier registration keeps at most one message listener active per service.
        messageListenerRegistration?.remove()
        messageListenerRegistration = getBaseCollection().document(roomId).collection(chatMessageCollectionName)
            .whereGreaterThanOrEqualTo(messageTimestampFieldName, timestamp)
            .addSnapshotListener { querySnapshot, error ->
                if (error != null) {
                    loge(getTAG(this), "Message observation failed $error")
                    return@addSnapshotListener
                }

                if (querySnapshot != null && !querySnapshot.isEmpty) {
                    // Only ADDED and REMOVED changes are acted on; MODIFIED changes are ignored.
                    for (docChange in querySnapshot.documentChanges) {
                        if (docChange.type == DocumentChange.Type.ADDED) {
                            // Call completion handler
                            val message = constructLiveChatMessage(docChange.document)
                            if (message != null) {
                                completionHandler(message)
                            }
                        } else if (docChange.type == DocumentChange.Type.REMOVED) {
                            removeHandler(docChange.document.id)
                        }
                    }
                } else {
                    // An empty snapshot, e.g. after the last matching message is deleted, can
                    // still carry REMOVED changes, so these are still passed on.
                    querySnapshot?.documentChanges?.forEach { change ->
                        if (change.type == DocumentChange.Type.REMOVED) {
                            removeHandler(change.document.id)
                        }
                    }
                    logd(getTAG(this), "Current data: querySnapshot.documents size - ${querySnapshot?.documents?.size}")
                }
            }
    }

    /**
     * userId and isTalent must be present with the right types; a missing or mistyped value
     * throws, is logged, and the message is skipped by returning null.
     */
    private fun constructLiveChatMessage(documentSnapshot: QueryDocumentSnapshot): LiveChatMessage? {
        return try {
            val documentId = documentSnapshot.id
            val data = documentSnapshot.data
            LiveChatMessage(documentId,
                data["message"] as String?,
                data["userId"] as String,
                data["userName"] as String?,
                data["isTalent"] as Boolean)
        } catch (e: Exception) {
            loge("LiveChatService", "Message parsing failed $e")
            null
        }
    }

    /**
     * Raising the counter stops a still-pending history query from subscribing after the stop.
     */
    fun stopMessagesObservation() {
        messageObservationId++
        messageListenerRegistration?.remove()
    }

    /**
     * The reaction document id is the enum name lowercased, the same id sendReaction increments.
     */
    fun startReactionObservation(roomId: String,
                                 type: ReactionType,
                                 completionHandler: (countNumber: Long) -> Unit) {
        reactionListenerRegistrations.add(getBaseCollection().document(roomId)
            .collection(reactionsCollectionName)
            .document(type.name.lowercase(Locale.getDefault()))
            .addSnapshotListener { documentSnapshot, error ->
                if (error != null) {
                    loge(getTAG(this), "Reaction observation failed $error")
                    return@addSnapshotListener
                }

                if (documentSnapshot != null && documentSnapshot.exists()) {
                    // The handler is not called when the document is missing or its count cannot
                    // be read.
                    getReactionCount(documentSnapshot)?.let { completionHandler(it) }
                } else {
                    logd(getTAG(this), "Current reaction count is null")
                }
            })
    }

    private fun getReactionCount(documentSnapshot: DocumentSnapshot): Long? {
        return try {
            // A missing count makes the cast to Long throw, which the catch turns into null.
            documentSnapshot.data?.get("count") as Long
        } catch (e: Exception) {
            loge(getTAG(this), "Reaction count parsing failed $e")
            null
        }
    }

    /**
     * Clearing after removal means the next startReactionObservation begins from an empty list.
     */
    fun stopReactionObservations() {
        reactionListenerRegistrations.forEach { listener ->
            listener.remove()
        }
        reactionListenerRegistrations.clear()
    }

    fun sendMessage(roomId: String, message: LiveChatMessagePostModel) {
        getBaseCollection().document(roomId).collection(chatMessageCollectionName)
            .add(message)
            .addOnSuccessListener { documentReference ->
                logd(getTAG(this), "Message added with ID: ${documentReference.id}")
            }
            .addOnFailureListener { e ->
                loge(getTAG(this), "Error adding document $e")
            }
    }

    /**
     * The counter is read first, then incremented by one with update if the document exists or
     * created through a merge set if not; if the read fails, nothing is written.
     */
    fun sendReaction(roomId: String, type: ReactionType) {
        val ref = getBaseCollection().document(roomId).collection(reactionsCollectionName).document(type.name.lowercase(Locale.getDefault()))

        ref
            .get()
            .addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val snapshot = task.result

                if (snapshot != null && snapshot.exists()) {
                    ref.update(mapOf("count" to FieldValue.increment(1)))
                } else {
                    ref.set(mapOf("count" to FieldValue.increment(1)), SetOptions.merge())
                }
            }
        }
            .addOnFailureListener { e ->
                loge(getTAG(this), "Error sending message: $e")
            }
    }
}
