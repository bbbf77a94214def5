/*
 * Keeps a program's times, zone and recurrence as raw nullable strings.
 */
package com.ixderia.fm988.model.program

data class ScheduleInfo (
    val startTime: String?,
    val endTime: String?,
    val timeZone: String?,
    val recurrenceFrequency: String?,
    val recurrenceByDay: String?
)
