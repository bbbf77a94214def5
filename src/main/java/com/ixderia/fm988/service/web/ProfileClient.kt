/*
 * Declares the Retrofit endpoints for signed-in account data: profile, rewards with their claims
 * and redemptions, bookmarks, music chart votes, inbox, game config and account deletion. Most
 * paths are full URLs built from the companion constants, so they ignore the base URL the Retrofit
 * instance was built with. Any token argument is sent verbatim as the Authorization value, so the
 * caller supplies any scheme prefix. Deferred results need a coroutine call adapter on Retrofit,
 * and the Response wrapper turns HTTP error codes into unsuccessful responses to check rather than
 * exceptions.
 */
package com.ixderia.fm988.service.web

import com.ixderia.fm988.model.bookmark.BookmarkCreated
import com.ixderia.fm988.model.bookmark.BookmarkParams
import com.ixderia.fm988.model.delete_account.DeleteAccountReq
import com.ixderia.fm988.model.delete_account.DeleteAccountResponse
import com.ixderia.fm988.model.game.Game
import com.ixderia.fm988.model.inbox.InboxItems
import com.ixderia.fm988.model.music_chart.MusicChartVotingInfo
import com.ixderia.fm988.model.music_chart.MusicChartVotingParams
import com.ixderia.fm988.model.reward.ClaimedReward
import com.ixderia.fm988.model.reward.Reward
import com.ixderia.fm988.model.reward.RewardParams
import com.ixderia.fm988.model.user.Profile
import com.ixderia.fm988.model.user.ProfileParams
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ProfileClient {
    /**
     * Hosts for the endpoint paths below; they are constants because annotation arguments must be
     * compile-time values.
     */
    companion object {

        const val BASE_URL_ACCOUNT = "https://accounts.example/tsol/app/v10/user"
        const val BASE_URL_PROD = "https://api.example/api/v1.1/"
        const val BASE_URL_GAME = "https://cdn.example/"
        const val BASE_URL_STAGING = "https://staging-api.example/api/v1.1/"
        const val BASE_URL_STAGING_ADMIN = "https://staging-admin.example/admin-api/v1/"

    }

    @GET("${BASE_URL_PROD}me/profile")
    fun fetchUserProfileAsync(@Header("Authorization") token: String): Deferred<Response<Profile>>

    @PUT("${BASE_URL_PROD}me/profile")
    fun updateUserProfileAsync(@Header("Authorization") token: String, @Body params: ProfileParams): Deferred<Response<Profile>>

    @GET("${BASE_URL_PROD}me/available_rewards")
    fun fetchAvailableRewardsAsync(@Header("Authorization") token: String): Deferred<Response<List<Reward>>>

    @GET("${BASE_URL_PROD}me/available_rewards/{id}")
    fun fetchAvailableRewardByIdAsync(@Header("Authorization") token: String, @Path("id") id: String): Deferred<Response<Reward>>

    /**
     * Same endpoint as the method above, but returns a plain Call for callers that execute or
     * enqueue it outside coroutines.
     */
    @GET("${BASE_URL_PROD}me/available_rewards/{id}")
    fun fetchAvailableRewardByIdAsync2(@Header("Authorization") token: String, @Path("id") id: String): Call<Reward>

    @GET("${BASE_URL_PROD}me/rewards")
    fun fetchClaimedRewardsAsync(@Header("Authorization") token: String): Deferred<Response<List<ClaimedReward>>>

    /**
     * A single claimed reward is read from a top-level path, unlike the list, which is under
     * me/rewards.
     */
    @GET("${BASE_URL_PROD}claimed_rewards/{id}")
    fun fetchClaimedRewardByIdAsync(@Header("Authorization") token: String, @Path("id") id: String): Deferred<Response<ClaimedReward>>

    @POST("${BASE_URL_PROD}reward_claims")
    fun claimRewardForSelf(
            @Header("Authorization") token: String,
            @Body params: RewardParams
    ): Deferred<Response<ResponseBody>>

    @DELETE("${BASE_URL_PROD}claimed_rewards/{id}")
    fun removeClaimedReward(
            @Header("Authorization") token: String,
            @Path("id") id: String
    ): Deferred<Response<ResponseBody>>

    /**
     * The reward id goes into the path while the same parameter type used for a claim travels in
     * the body.
     */
    @PUT("${BASE_URL_PROD}reward_redemptions/{id}")
    fun redeemReward(
            @Header("Authorization") token: String,
            @Body params: RewardParams,
            @Path("id") id: String
    ): Deferred<Response<ResponseBody>>

    @POST("${BASE_URL_PROD}bookmarks")
    fun createBookmarkAsync(@Header("Authorization") token: String, @Body params: BookmarkParams): Deferred<Response<BookmarkCreated>>

    /**
     * Returns the raw body, so parsing the bookmark list is left to the caller.
     */
    @GET("${BASE_URL_PROD}me/bookmarks")
    fun fetchBookmarksAsync(@Header("Authorization") token: String): Deferred<Response<ResponseBody>>

    /**
     * Retrofit omits a null query parameter, so a null id sends the delete without content_id.
     */
    @DELETE("${BASE_URL_PROD}bookmarks")
    fun removeBookmarkAsync(@Header("Authorization") token: String, @Query("content_id") id: Int?): Deferred<Response<ResponseBody>>

    /**
     * Sent without Authorization to the game host, and the config path is fixed in the annotation.
     */
    @GET("${BASE_URL_GAME}Game/2024/Live/config.json")
    fun fetchGameAsync(): Deferred<Response<Game>>

    /**
     * All ids travel in one query value, so the caller must join them in the format the server
     * expects.
     */
    @GET("${BASE_URL_PROD}me/music_vote_statuses")
    fun fetchMusicChartVotingInfoAsync(@Header("Authorization") token: String, @Query("musicItemIds") musicItemIds: String): Deferred<Response<List<MusicChartVotingInfo>>>

    @POST("${BASE_URL_PROD}music_votes")
    fun voteForMusicChartItemAsync(@Header("Authorization") token: String, @Body params: MusicChartVotingParams): Deferred<Response<ResponseBody>>

    /**
     * The caller passes the complete inbox URL, and no Authorization header is added here.
     */
    @GET
    fun fetchInboxNotificationAsync(@Url url: String): Call<InboxItems>

    /**
     * Retrofit's DELETE annotation cannot carry a body, so the generic HTTP annotation with
     * hasBody lets the request object be sent to the full account URL.
     */
    @HTTP(method = "DELETE", path = BASE_URL_ACCOUNT, hasBody = true)
    fun deleteAccountAsync(@Header("Authorization") key: String, @Body params : DeleteAccountReq) : Deferred<Response<DeleteAccountResponse>>
}
