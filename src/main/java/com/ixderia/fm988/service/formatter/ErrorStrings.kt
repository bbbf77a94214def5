/*
 * Holds a nullable, mutable title and message that ErrorFormatter returns.
 */
package com.ixderia.fm988.service.formatter

data class ErrorStrings(var title: String?, var message: String?)
