/*
 * Declares the main API as a Retrofit interface, with relative paths resolved against the API base
 * URL set in ClientGenerator. Most methods return Deferred<Response<T>> through the coroutine call
 * adapter, and that deferred value is given to NetworkRequestManager.apiRequest to await. List
 * endpoints take page and limit as strings. Each list has a matching @Url variant that requests a
 * caller-supplied URL in place of the fixed path. The two podcast methods that return Call must
 * instead be executed or enqueued by the caller.
 */
package com.ixderia.fm988.service.web

import com.ixderia.fm988.model.appversion.AppVersionInfo
import com.ixderia.fm988.model.callin.CallIn
import com.ixderia.fm988.model.faq.Faq
import com.ixderia.fm988.model.home.Home
import com.ixderia.fm988.model.music_chart.MusicChart
import com.ixderia.fm988.model.music_collection.MusicCollection
import com.ixderia.fm988.model.playlist.Playlist
import com.ixderia.fm988.model.podcast.Podcast
import com.ixderia.fm988.model.podcast.PodcastsMain
import com.ixderia.fm988.model.program.Program
import com.ixderia.fm988.model.talent.Talent
import com.ixderia.fm988.model.topic.Topic
import com.ixderia.fm988.model.video.Video
import com.ixderia.fm988.service.paging.CategoryItemsResponse
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface Client {

    @GET("home")
    fun fetchHomeAsync(): Deferred<Response<Home>>

    /**
     * The id is put into the path, so playlist 5 requests playlists/5.
     */
    @GET("playlists/{id}")
    fun fetchPlaylistAsync(
        @Path("id") playlistId: Int
    ): Deferred<Response<Playlist>>

    @GET("faq")
    fun fetchFaqAsync(): Deferred<Response<Faq>>

    /**
     * Retrofit leaves a query parameter out when its value is null, so calling this with no
     * arguments sends only os=android.
     */
    @GET("version_check")
    fun fetchLatestAppVersionAsync(
        @Query("version_string") versionString: String? = null,
        @Query("os") os: String? = "android"
    ): Deferred<Response<AppVersionInfo>>

    /**
     * This uses the same path and parameters as fetchPodcastsAsync, but returns a plain Call
     * instead of a Deferred.
     */
    @GET("feeds/podcasts_v2")
    fun fetchPodcastsAsyncV2(@Query("category_id") category_id: Int?, @Query("page") page: String? = null, @Query("limit") limit : String? = null) : Call<CategoryItemsResponse<Podcast>>
    @GET
    fun fetPodcastsAsyncV2(@Url url: String) : Call<CategoryItemsResponse<Podcast>>

    @GET("feeds/podcasts_v2")
    fun fetchPodcastsAsync(@Query("category_id") category_id: Int?, @Query("page") page: String? = null, @Query("limit") limit : String? = null) : Deferred<Response<CategoryItemsResponse<Podcast>>>
    @GET
    fun fetchMorePodcastsAsync(@Url url: String) : Deferred<Response<CategoryItemsResponse<Podcast>>>
    @GET("feeds/podcasts/{id}")
    fun fetchPodcastDetailsAsync(@Path("id") podcastId: Int) : Deferred<Response<Podcast>>
    /**
     * This hits the same path as fetchPodcastsAsync with no query parameters, but the body is
     * parsed as PodcastsMain instead of a paged response.
     */
    @GET("feeds/podcasts_v2")
    fun fetchMainPodcastsAsync(): Deferred<Response<PodcastsMain>>

    @GET("feeds/topics")
    fun fetchTopicsAsync(@Query("category_id") category_id: Int?, @Query("page") page: String? = null, @Query("limit") limit : String? = null) : Deferred<Response<CategoryItemsResponse<Topic>>>
    @GET
    fun fetchMoreTopicsAsync(@Url url: String) : Deferred<Response<CategoryItemsResponse<Topic>>>
    @GET("feeds/topics/{id}")
    fun fetchTopicDetailsAsync(@Path("id") topicId: Int) : Deferred<Response<Topic>>
    @GET("feeds/videos")
    fun fetchVideosAsync(@Query("category_id") category_id: Int?, @Query("page") page: String? = null, @Query("limit") limit : String? = null) : Deferred<Response<CategoryItemsResponse<Video>>>
    @GET
    fun fetchMoreVideosAsync(@Url url: String) : Deferred<Response<CategoryItemsResponse<Video>>>
    @GET("feeds/videos/{id}")
    fun fetchVideoDetailsAsync(@Path("id") videoId: Int) : Deferred<Response<Video>>

    /**
     * Programs, talents and music collections come back as plain lists, not CategoryItemsResponse
     * wrappers.
     */
    @GET("programs")
    fun fetchProgramsAsync(@Query("page") page: String? = null, @Query("limit") limit : String? = null) : Deferred<Response<List<Program>>>
    @GET
    fun fetchMoreProgramsAsync(@Url url: String) : Deferred<Response<List<Program>>>
    @GET("programs/{id}")
    fun fetchProgramDetailsAsync(@Path("id") programId: Int) : Deferred<Response<Program>>

    @GET("talents")
    fun fetchTalentsAsync(@Query("page") page: String? = null, @Query("limit") limit : String? = null) : Deferred<Response<List<Talent>>>
    @GET
    fun fetchMoreTalentsAsync(@Url url: String) : Deferred<Response<List<Talent>>>
    @GET("talents/{id}")
    fun fetchTalentDetailsAsync(@Path("id") talentId: Int) : Deferred<Response<Talent>>

    @GET("music_chart")
    fun fetchMusicChartAsync() : Deferred<Response<MusicChart>>

    @GET("music_collections")
    fun fetchMusicCollectionsAsync(@Query("page") page: String? = null, @Query("limit") limit : String? = null) : Deferred<Response<List<MusicCollection>>>
    @GET
    fun fetchMoreMusicCollectionsAsync(@Url url: String) : Deferred<Response<List<MusicCollection>>>

    @GET("call_in")
    fun fetchCallInAsync() : Deferred<Response<CallIn>>
}
