package com.ixderia.fm988.model.obfuscated

/**
 * Values read at start-up from the raw resource "obfuscated". radio is stored encrypted and is
 * decrypted where it is used.
 */
data class ObfuscatedValues(
    val radio: String
)
