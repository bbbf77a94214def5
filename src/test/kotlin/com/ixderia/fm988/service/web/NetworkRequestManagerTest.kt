/*
 * Feeds already completed Deferred responses to NetworkRequestManager and checks the
 * NetworkRequestManagerError inside the Result it returns. HTTP status and the server's first
 * error code together choose the error. A missing body fails only where one is required, and
 * thrown exceptions become NETWORK or DATA_SERIALIZATION. Plain JUnit with runBlocking, without
 * the Robolectric runner.
 */
package com.ixderia.fm988.service.web

import com.google.gson.JsonParseException
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.web.NetworkRequestManagerError.*
import com.ixderia.fm988.util.architecture.UserAction
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class NetworkRequestManagerTest {

    private fun failed(status: Int, code: String? = null): Deferred<Response<String>> {
        // With no code the body is an empty JSON object; otherwise it is an errors array holding
        // one entry with that code.
        val body = if (code == null) "{}" else """{"errors":[{"code":"$code"}]}"""
        return CompletableDeferred(Response.error(status, body.toResponseBody("application/json".toMediaType())))
    }

    /**
     * A ClassCastException here fails the test when the result is not a Failure carrying an
     * AppError.
     */
    private fun errorOf(result: Result<*>): NetworkRequestManagerError =
        ((result as Result.Failure).exception as AppError).networkRequestManagerError

    private fun api(call: Deferred<Response<String>>, action: UserAction? = null) =
        runBlocking { NetworkRequestManager().apiRequest(call, action) }

    @Test
    fun httpStatusesAndServerCodesMapToTheirErrors() {
        // Worked examples from the table: 503 maps to BAD_REQUEST, so of these statuses only 500
        // gives SERVER_ERROR. An unknown code gives FORBIDDEN under 403 and BAD_REQUEST under 400
        // and 409.
        val cases = listOf(
            failed(401) to AUTHENTICATION,
            failed(404) to NOT_FOUND,
            failed(500) to SERVER_ERROR,
            failed(503) to BAD_REQUEST,
            failed(400, "isPhoneNumber") to INVALID_PHONE_NO,
            failed(400, "other") to BAD_REQUEST,
            failed(403, "music_voting_period_ended_or_not_started") to MUSIC_VOTING_PERIOD_ENDED,
            failed(403, "other") to FORBIDDEN,
            failed(409, "media_already_bookmarked") to MEDIA_ALREADY_BOOKMARKED,
            failed(409, "music_already_voted_recently") to MUSIC_ALREADY_VOTED,
            failed(409, "reward_already_claimed") to REWARD_ALREADY_CLAIMED,
            failed(409, "other") to BAD_REQUEST,
            failed(422, "fully_claimed") to MAX_CLAIMS_REACHED,
            failed(422, "reward_no_longer_valid") to REWARD_NO_LONGER_VALID,
            failed(422, "reward_already_redeemed") to REWARD_ALREADY_REDEEMED,
        )
        // The index in the message tells which pair failed.
        cases.forEachIndexed { i, (call, expected) -> assertEquals("case $i", expected, errorOf(api(call))) }
    }

    @Test
    fun anEmptySuccessBodyFailsOnlyWhereABodyIsRequired() {
        // A lambda, so each call gets a fresh Deferred holding a success with a null body.
        val empty = { CompletableDeferred(Response.success<String>(null)) }
        assertEquals(BAD_REQUEST, errorOf(api(empty())))
        assertTrue(runBlocking { NetworkRequestManager().emptyBodyApiRequest(empty()) } is Result.Success)
    }

    @Test
    fun thrownFailuresBecomeNetworkOrSerializationErrorsAndTransparentRefreshKeepsItsKind() {
        // completeExceptionally makes awaiting the Deferred throw e.
        val thrown = { e: Exception -> CompletableDeferred<Response<String>>().apply { completeExceptionally(e) } }
        assertEquals(NETWORK, errorOf(api(thrown(IOException()))))
        assertEquals(DATA_SERIALIZATION, errorOf(api(thrown(JsonParseException("bad")))))
        // With RefreshTransparently the failure comes back as RefreshTransparentlyFailure, but it
        // still carries the NETWORK kind.
        val refresh = api(thrown(IOException()), UserAction.RefreshTransparently) as Result.RefreshTransparentlyFailure
        assertEquals(NETWORK, (refresh.exception as AppError).networkRequestManagerError)
    }
}
