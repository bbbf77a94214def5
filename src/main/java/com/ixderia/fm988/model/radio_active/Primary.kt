package com.ixderia.fm988.model.radio_active

/**
 * The primary colour set of a station. No field of it is read, so none is
 * declared; Gson skips the keys of the payload.
 */
class Primary
