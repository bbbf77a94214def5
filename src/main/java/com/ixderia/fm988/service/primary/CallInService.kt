/*
 * Fetches call-in data by passing the client's pending call to a new NetworkRequestManager, which
 * returns it wrapped in a Result.
 */
package com.ixderia.fm988.service.primary

import com.ixderia.fm988.model.callin.CallIn
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.web.Client
import com.ixderia.fm988.service.web.NetworkRequestManager

class CallInService (private val client: Client) {

    suspend fun fetchCallInData() : Result<CallIn> {
        return NetworkRequestManager().apiRequest(
            client.fetchCallInAsync()
        )
    }
}
