/*
 * Serializable so it fits the dialog's arguments bundle; both fields are nullable.
 */
package com.ixderia.fm988.ui

import java.io.Serializable

open class FeedbackDialogParams(
    var subtitle: String? = "",
    var feedbackType: FeedbackType?
) : Serializable
