/*
 * Holds the string and drawable resource IDs for the failure placeholder; NoNetwork is its only
 * variant.
 */
package com.ixderia.fm988.util.architecture

import com.ixderia.fm988.R

sealed class ErrorPresenter(
        val title: Int,
        val message: Int,
        val image: Int
) {
    class NoNetwork: ErrorPresenter(
        R.string.msg_poor_network_connection,
        R.string.msg_check_your_network,
        R.drawable.img_placeholder_network_failed
    )
}
