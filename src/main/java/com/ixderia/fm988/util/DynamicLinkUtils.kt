package com.ixderia.fm988.util

/**
 * Compile-time path strings for podcast, topic and video feeds.
 */
class DynamicLinkUtils {
    companion object {
        const val PODCAST_PATH = "/feeds/podcast"
        const val TOPIC_PATH = "/feeds/topic"
        const val VIDEO_PATH = "/feeds/video"
    }

}
