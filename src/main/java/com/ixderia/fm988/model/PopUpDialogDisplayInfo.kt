package com.ixderia.fm988.model

import java.util.Date

/**
 * How many pop-ups were shown in the day from dayStart to dayEnd. displayCount is mutable so a
 * caller can count one more display and store the record again.
 */
data class PopUpDialogDisplayInfo(
    val dayStart: Date,
    val dayEnd: Date,
    var displayCount: Int
)
