/*
 * Pairs a url string with a boolean is_api flag.
 */
package com.ixderia.fm988.model.game

data class RedirectionUrl(
    val is_api: Boolean,
    val url: String
)
