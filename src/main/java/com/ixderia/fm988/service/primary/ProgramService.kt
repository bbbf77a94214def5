/*
 * Fetches program lists, page by page or from a follow-up URL, and the details of one program,
 * each through Client and each turned into a Result by a fresh NetworkRequestManager.
 */
package com.ixderia.fm988.service.primary

import com.ixderia.fm988.model.program.Program
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.web.Client
import com.ixderia.fm988.service.web.NetworkRequestManager
import kotlinx.coroutines.Deferred
import retrofit2.Response

class ProgramService(
    private val client: Client
) {
    suspend fun fetchPrograms(page: String? = null, limit: String? = null, urlFetchExtra: String? = null): Result<List<Program>> {
        // When urlFetchExtra is set, page and limit are ignored and only that URL is requested.
        val request: Deferred<Response<List<Program>>> = if (urlFetchExtra == null) {
            client.fetchProgramsAsync(page, limit)
        } else {
            client.fetchMoreProgramsAsync(urlFetchExtra)
        }
        return NetworkRequestManager().apiRequest(request)
    }

    suspend fun fetchProgramDetails(id: Int): Result<Program> {
        return NetworkRequestManager().apiRequest(client.fetchProgramDetailsAsync(id))
    }
}
