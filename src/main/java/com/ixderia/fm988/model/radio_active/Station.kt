package com.ixderia.fm988.model.radio_active

/**
 * The station record of the radio station API. No field of it is read, so none is declared; Gson
 * skips the keys of the payload.
 */
class Station
