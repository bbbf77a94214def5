/*
 * Holds an id plus optional start, end, program and playlist id; Gson maps playlistId from the
 * JSON key "playlist".
 */
package com.ixderia.fm988.model.event

import com.google.gson.annotations.SerializedName
import com.ixderia.fm988.model.program.Program
import java.util.Date

data class Event(
    val id: Int,
    val startTime: Date?,
    val endTime: Date?,
    val program: Program?,
    @SerializedName("playlist") val playlistId: Int?
)
