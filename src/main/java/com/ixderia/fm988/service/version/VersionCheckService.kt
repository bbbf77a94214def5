/*
 * Asks the backend about the given app version string through fetchLatestAppVersionAsync, whose os
 * query defaults to "android". The deferred response is turned into a Result by
 * NetworkRequestManager with no user action attached.
 */
package com.ixderia.fm988.service.version

import com.ixderia.fm988.model.appversion.AppVersionInfo
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.web.Client
import com.ixderia.fm988.service.web.NetworkRequestManager

class VersionCheckService(private val client: Client) {

    suspend fun performVersionCheck(
        version: String
    ): Result<AppVersionInfo> {
        val networkRequestResult = client.fetchLatestAppVersionAsync(version)
        val networkRequestHandler = NetworkRequestManager()
        return networkRequestHandler.apiRequest(networkRequestResult, userAction = null)
    }
}
