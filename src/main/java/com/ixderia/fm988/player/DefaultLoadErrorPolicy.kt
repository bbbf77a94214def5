package com.ixderia.fm988.player

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy

/**
 * The load-error policy of the HLS stream played from a URI: ExoPlayer's default retries.
 */
class DefaultLoadErrorPolicy : DefaultLoadErrorHandlingPolicy()
