/*
 * Tells whether the player presents audio only or video.
 */
package com.ixderia.fm988.player

enum class PresentationState {
    Audio,
    Video
}
