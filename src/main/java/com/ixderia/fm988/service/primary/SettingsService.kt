/*
 * Fetches the FAQ through Client and returns the Result that a new NetworkRequestManager produces
 * for that request.
 */
package com.ixderia.fm988.service.primary

import com.ixderia.fm988.model.faq.Faq
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.web.Client
import com.ixderia.fm988.service.web.NetworkRequestManager

class SettingsService(
    private val client: Client
) {
    suspend fun fetchFaq(): Result<Faq> {
        return NetworkRequestManager().apiRequest(client.fetchFaqAsync())
    }
}
