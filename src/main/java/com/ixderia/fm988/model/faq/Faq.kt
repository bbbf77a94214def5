/*
 * Wraps one nullable FAQ string as a data class.
 */
package com.ixderia.fm988.model.faq

data class Faq(
    val faq: String?
)
