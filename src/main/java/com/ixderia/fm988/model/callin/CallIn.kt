/*
 * Groups the current segment's event with a list of call-in contacts; either may be null.
 */
package com.ixderia.fm988.model.callin

import com.ixderia.fm988.model.event.Event

data class CallIn(
    val currentSegmentEvent: Event?,
    val contacts: List<CallInContact>?
)
