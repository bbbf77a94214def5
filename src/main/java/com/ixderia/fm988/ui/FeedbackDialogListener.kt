/*
 * Implemented by hosts that can show a feedback dialog for params.
 */
package com.ixderia.fm988.ui

interface FeedbackDialogListener {
    fun showFeedbackDialog(params: FeedbackDialogParams)
}
