/*
 * Defines the outcomes of a bookmark or unbookmark request, with failures carrying their result.
 */
package com.ixderia.fm988.ui.feeds

import com.ixderia.fm988.model.result.Result

sealed class BookmarkingState {
    class BookmarkSuccess : BookmarkingState()
    class UnbookmarkSuccess : BookmarkingState()

    class Failed(val failureResponse: Result.Failure) : BookmarkingState()
}
