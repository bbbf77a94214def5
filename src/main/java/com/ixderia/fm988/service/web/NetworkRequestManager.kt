/*
 * Turns awaited Retrofit calls into Result values, so callers get Success or a failure value
 * instead of an exception. Each public method awaits the call and wraps a successful response's
 * body and headers in Result.Success. Otherwise it routes the failure to one of two handlers:
 * handleRequestFailure for thrown exceptions and handleResponseFailure for unsuccessful responses.
 * Both handlers complete a CompletableDeferred passed in by the public method, which then returns
 * that deferred's awaited value.
 */
package com.ixderia.fm988.service.web

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.web.ErrorResponse
import com.ixderia.fm988.util.architecture.UserAction
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Response

class NetworkRequestManager {

    /**
     * A successful response counts as success even when its body is null, and that null is cast to
     * T and passed on. No userAction is taken, so failures here are always plain Result.Failure.
     */
    suspend fun <T> emptyBodyApiRequest(call: Deferred<Response<T>>): Result<T> {

        val deferred = CompletableDeferred<Result<T>>()

        try {
            val response = call.await()

            if (response.isSuccessful) {
                deferred.complete(Result.Success(response.body() as T, response.headers()))
            } else {
                // This call sits inside the try. If reading or parsing the error body throws in
                // the 403, 409 or 422 branches, the catch below maps the exception through
                // handleRequestFailure before the deferred is completed.
                handleResponseFailure(response, deferred)
            }
        } catch (exception: Exception) {
            handleRequestFailure(exception, deferred)
        }

        return deferred.await()
    }

    /**
     * A successful response with a null body goes to handleResponseFailure. There, a 2xx status
     * such as 204 matches no listed code and becomes BAD_REQUEST.
     */
    suspend fun <T> apiRequest(call: Deferred<Response<T>>, userAction: UserAction? = null): Result<T> {

        val deferred = CompletableDeferred<Result<T>>()

        try {
            val response = call.await()
            if (response.isSuccessful && response.body() != null) {
                deferred.complete(Result.Success(response.body()!!, response.headers()))
            } else {
                handleResponseFailure(response, deferred, userAction)
            }
        } catch (exception: Exception) {
            handleRequestFailure(exception, deferred, userAction)
        }

        return deferred.await()
    }

    /**
     * Gson parse errors map to DATA_SERIALIZATION and every other exception maps to NETWORK. Only
     * a userAction of RefreshTransparently yields RefreshTransparentlyFailure instead of Failure.
     */
    private fun <T> handleRequestFailure(exception: Exception, deferred: CompletableDeferred<Result<T>>, userAction: UserAction? = null) {
        if (exception is JsonParseException) {
            // Handle JSON parsing error
            if (userAction != null && userAction == UserAction.RefreshTransparently) {
                deferred.complete(
                    Result.RefreshTransparentlyFailure(
                        AppError(
                            NetworkRequestManagerError.DATA_SERIALIZATION
                        )
                    )
                )
            } else {
                deferred.complete(
                    Result.Failure(
                        AppError(
                            NetworkRequestManagerError.DATA_SERIALIZATION
                        )
                    )
                )
            }
        } else {
            if (userAction != null && userAction == UserAction.RefreshTransparently) {
                deferred.complete(
                    Result.RefreshTransparentlyFailure(
                        AppError(
                            NetworkRequestManagerError.NETWORK
                        )
                    )
                )
            } else {
                // Handle other exceptions
                deferred.complete(Result.Failure(AppError(NetworkRequestManagerError.NETWORK)))
            }
        }
    }

    /**
     * Maps the HTTP status to a NetworkRequestManagerError. For 400, 403, 409 and 422 it also uses
     * the first error code in the JSON error body. It ignores userAction, so it only ever produces
     * Result.Failure.
     */
    private fun <T> handleResponseFailure(response: Response<T>, deferred: CompletableDeferred<Result<T>>, userAction: UserAction? = null) {
        fun parseErrorCode(): String? {
            // string() consumes the error body, and each branch below calls this at most once. A
            // null body makes fromJson return null, which yields a null code and the branch's
            // fallback error.
            val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
            return errorResponse?.errors?.firstOrNull()?.code
        }

        val errorType = when (response.code()) {
            400 -> {
                // Only the 400 branch catches parse errors itself, falling back to BAD_REQUEST; in
                // the other branches the exception leaves this method.
                try {
                    // Check if it's a phone number validation error
                    if (parseErrorCode() == "isPhoneNumber") {
                        NetworkRequestManagerError.INVALID_PHONE_NO
                    } else {
                        NetworkRequestManagerError.BAD_REQUEST
                    }
                } catch (e: Exception) {
                    NetworkRequestManagerError.BAD_REQUEST
                }
            }
            401 -> NetworkRequestManagerError.AUTHENTICATION
            403 -> {
                if (parseErrorCode() == "music_voting_period_ended_or_not_started") {
                    NetworkRequestManagerError.MUSIC_VOTING_PERIOD_ENDED
                } else {
                    NetworkRequestManagerError.FORBIDDEN
                }
            }
            404 -> NetworkRequestManagerError.NOT_FOUND
            409 -> {
                when (parseErrorCode()) {
                    "media_already_bookmarked" -> NetworkRequestManagerError.MEDIA_ALREADY_BOOKMARKED
                    "music_already_voted_recently" -> NetworkRequestManagerError.MUSIC_ALREADY_VOTED
                    "reward_already_claimed" -> NetworkRequestManagerError.REWARD_ALREADY_CLAIMED
                    "reward_already_redeemed" -> NetworkRequestManagerError.REWARD_ALREADY_REDEEMED
                    else -> NetworkRequestManagerError.BAD_REQUEST
                }
            }
            // Both "max_claims_reached" and "fully_claimed" map to MAX_CLAIMS_REACHED, and unknown
            // codes become BAD_REQUEST.
            422 -> {
                when (parseErrorCode()) {
                    "max_claims_reached" -> NetworkRequestManagerError.MAX_CLAIMS_REACHED
                    "reward_no_longer_valid" -> NetworkRequestManagerError.REWARD_NO_LONGER_VALID
                    "fully_claimed" -> NetworkRequestManagerError.MAX_CLAIMS_REACHED
                    "reward_already_claimed" -> NetworkRequestManagerError.REWARD_ALREADY_CLAIMED
                    "reward_already_redeemed" -> NetworkRequestManagerError.REWARD_ALREADY_REDEEMED
                    else -> NetworkRequestManagerError.BAD_REQUEST
                }
            }
            // Only 500 maps to SERVER_ERROR; a 503, for example, falls to the else branch and
            // becomes BAD_REQUEST.
            500 -> NetworkRequestManagerError.SERVER_ERROR
            else -> NetworkRequestManagerError.BAD_REQUEST
        }

        deferred.complete(Result.Failure(AppError(errorType)))
    }
}
