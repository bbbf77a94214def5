/*
 * Raw social media entry; its type string selects a SocialNetwork.
 */
package com.ixderia.fm988.model.talent

data class SocialMedia(
    val type: String?,
    val displayText: String?,
    val value: String?
)
