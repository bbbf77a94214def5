/*
 * Describes one weekday by its name, its position in the week and an optional date string.
 */
package com.ixderia.fm988.model.calendar

class DayOfWeek (
    val name: String,
    val dayInWeek: Int,
    val date: String?
)
