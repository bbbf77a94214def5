/*
 * The four triggers that drive RefreshableResultLiveData's fetch and failure handling.
 */
package com.ixderia.fm988.util.architecture

sealed class UserAction {
    object Load : UserAction()
    object SwipeRefresh : UserAction()
    object Retry : UserAction()
    object RefreshTransparently : UserAction()
}
