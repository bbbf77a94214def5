/*
 * Pairs one day's date, kept as a String, with its segment events.
 */
package com.ixderia.fm988.model.home

import com.ixderia.fm988.model.event.Event

data class ScheduleDayInfo(
    val date: String?,
    val segmentEvents: List<Event>?
)
