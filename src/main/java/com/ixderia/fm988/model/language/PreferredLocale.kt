/*
 * Maps each supported app language to its short language code.
 */
package com.ixderia.fm988.model.language

enum class PreferredLocale(val string: String) {
    English("en"),
    Chinese("zh")
}
