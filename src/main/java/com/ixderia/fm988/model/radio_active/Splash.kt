package com.ixderia.fm988.model.radio_active

/**
 * The splash zone of the ad configuration. No field of it is read, so none is
 * declared; Gson skips the keys of the payload.
 */
class Splash
