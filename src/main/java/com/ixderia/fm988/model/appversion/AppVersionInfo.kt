package com.ixderia.fm988.model.appversion

/**
 * Answer of the version check; the title and message are shown only when updateRequired is true.
 */
data class AppVersionInfo(
    val updateRequired: Boolean,
    val updateTitle: String?,
    val updateMessage: String?
)
