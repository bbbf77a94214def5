/*
 * Lists the failure kinds NetworkRequestManager reports: NETWORK and DATA_SERIALIZATION come from
 * thrown exceptions, the rest from HTTP statuses and server error codes.
 */
package com.ixderia.fm988.service.web

enum class NetworkRequestManagerError {
    NETWORK,
    DATA_SERIALIZATION,
    NOT_FOUND,
    FORBIDDEN,
    BAD_REQUEST,
    AUTHENTICATION,
    SERVER_ERROR,
    MEDIA_ALREADY_BOOKMARKED,
    INVALID_PHONE_NO,
    REWARD_NO_LONGER_VALID,
    REWARD_ALREADY_CLAIMED,
    REWARD_ALREADY_REDEEMED,
    MAX_CLAIMS_REACHED,
    MUSIC_ALREADY_VOTED,
    MUSIC_VOTING_PERIOD_ENDED
}
