package com.ixderia.fm988.model.radio_active

/**
 * One stream of a station. No field of it is read, so none is
 * declared; Gson skips the keys of the payload.
 */
class Stream
