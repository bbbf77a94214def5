package com.ixderia.fm988.player

/**
 * What the player plays. The names are also the media ids of the session metadata, which callers
 * turn back into a ContentType with valueOf.
 */
enum class ContentType {
    LIVE_STREAM, PODCAST, CATCH_UP
}
