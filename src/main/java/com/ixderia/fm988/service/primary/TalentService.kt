/*
 * Fetches talent lists, page by page or from a follow-up URL, and the details of one talent, each
 * through Client and each turned into a Result by a fresh NetworkRequestManager.
 */
package com.ixderia.fm988.service.primary

import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.talent.Talent
import com.ixderia.fm988.service.web.Client
import com.ixderia.fm988.service.web.NetworkRequestManager
import kotlinx.coroutines.Deferred
import retrofit2.Response

class TalentService(
    private val client: Client
) {
    suspend fun fetchTalents(page: String? = null, limit: String? = null, urlFetchExtra: String? = null): Result<List<Talent>> {
        // When urlFetchExtra is set, page and limit are ignored and only that URL is requested.
        val request: Deferred<Response<List<Talent>>> = if (urlFetchExtra == null) {
            client.fetchTalentsAsync(page, limit)
        } else {
            client.fetchMoreTalentsAsync(urlFetchExtra)
        }
        return NetworkRequestManager().apiRequest(request)
    }

    suspend fun fetchTalentDetails(talentId: Int): Result<Talent> {
        return NetworkRequestManager().apiRequest(client.fetchTalentDetailsAsync(talentId))
    }
}
