/*
 * Loads videos, topics and podcasts, plus single-item details, from the web client. Suspend
 * methods pass each client call to a new NetworkRequestManager and return its Result. List fetches
 * either build a request from category, page and limit or follow a prebuilt next-page URL.
 * fetchPodcastsList instead builds its own URL and uses a Retrofit callback, reporting back
 * through an ApiResponseListener.
 */
package com.ixderia.fm988.service.primary

import com.ixderia.fm988.model.podcast.Podcast
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.topic.Topic
import com.ixderia.fm988.model.video.Video
import com.ixderia.fm988.service.paging.CategoryItemsResponse
import com.ixderia.fm988.service.web.ApiResponseListener
import com.ixderia.fm988.service.web.Client
import com.ixderia.fm988.service.web.JsonApiBuilder
import com.ixderia.fm988.service.web.NetworkRequestManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedsContentService (private val client: Client) {

    /**
     * A non-null urlFetchExtra takes precedence, and categoryId, page and limit are then ignored;
     * fetchTopics and fetchPodcasts choose the same way.
     */
    suspend fun fetchVideos(categoryId: Int? = null, page: String? = null, limit: String? = null, urlFetchExtra: String? = null): Result<CategoryItemsResponse<Video>> {
        return NetworkRequestManager().apiRequest(
            if (urlFetchExtra == null) {
                client.fetchVideosAsync(categoryId, page, limit)
            } else {
                client.fetchMoreVideosAsync(urlFetchExtra)
            }
        )
    }

    suspend fun fetchTopics(categoryId: Int? = null, page: String? = null, limit: String? = null, urlFetchExtra: String? = null): Result<CategoryItemsResponse<Topic>> {
        return NetworkRequestManager().apiRequest(
            if (urlFetchExtra == null) {
                client.fetchTopicsAsync(categoryId, page, limit)
            } else {
                client.fetchMoreTopicsAsync(urlFetchExtra)
            }
        )
    }

    suspend fun fetchPodcasts(categoryId: Int? = null, page: String? = null, limit: String? = null, urlFetchExtra: String? = null): Result<CategoryItemsResponse<Podcast>> {
        return NetworkRequestManager().apiRequest(
            if (urlFetchExtra == null) {
                client.fetchPodcastsAsync(categoryId, page, limit)
            } else {
                client.fetchMorePodcastsAsync(urlFetchExtra)
            }
        )
    }

    /**
     * Returns as soon as the call is enqueued; the outcome reaches the caller only through the
     * listener.
     */
    fun fetchPodcastsList(categoryId:Int?, contentPage:Int,
                          apiResponseListener: ApiResponseListener<CategoryItemsResponse<Podcast>>) {

        var stringUrl = "https://api.station.example/api/v1/feeds/podcasts_v2"
        // Only a positive categoryId filters; a null, zero or negative id requests podcasts from
        // every category.
        if (categoryId != null && categoryId > 0) {
            stringUrl = "https://api.station.example/api/v1/feeds/podcasts_v2?category_id=$categoryId"
        }

        // The query string is already started when a category is given
        if (categoryId != null && categoryId > 0)
            // Page size is fixed at 12: categoryId 7 and page 2 give
            // podcasts_v2?category_id=7&page=2&limit=12, while no category gives
            // podcasts_v2?page=2&limit=12.
            stringUrl += "&page=$contentPage&limit=12"
        else
            stringUrl += "?page=$contentPage&limit=12"

        val responseTypeCall: Call<CategoryItemsResponse<Podcast>> =
            JsonApiBuilder.api.fetPodcastsAsyncV2(stringUrl)
        responseTypeCall.enqueue(object : Callback<CategoryItemsResponse<Podcast>> {
            override fun onResponse(call: Call<CategoryItemsResponse<Podcast>>, response: Response<CategoryItemsResponse<Podcast>>) {

                try {
                    // A non-2xx response and a 2xx response with no body both end in the same
                    // generic failure.
                    if (response.isSuccessful) {
                        val apiTypeResponse = response.body()
                        if (apiTypeResponse != null) {
                            apiResponseListener.onApiSuccess(apiTypeResponse)
                        } else {
                            apiResponseListener.onApiFailed(Exception("Api Failed"))
                        }
                    } else {
                        apiResponseListener.onApiFailed(Exception("Api Failed"))
                    }
                } catch (e: Exception) {
                    // Also catches exceptions thrown inside the listener's own onApiSuccess, so a
                    // listener can get onApiSuccess and then onApiFailed for one response.
                    apiResponseListener.onApiFailed(e)
                }
            }

            override fun onFailure(call: Call<CategoryItemsResponse<Podcast>>, t: Throwable) {
                // Transport errors arrive here, and the Throwable becomes the cause of a new
                // Exception.
                apiResponseListener.onApiFailed(Exception(t))
            }
        })
    }

    /**
     * Details calls take no paging arguments and return one item wrapped in a Result.
     */
    suspend fun fetchVideoDetails(videoId: Int): Result<Video> {
        return NetworkRequestManager().apiRequest(
            client.fetchVideoDetailsAsync(videoId)
        )
    }

    suspend fun fetchTopicDetails(topicId: Int): Result<Topic> {
        return NetworkRequestManager().apiRequest(
            client.fetchTopicDetailsAsync(topicId)
        )
    }

    suspend fun fetchPodcastDetails(podcastId: Int): Result<Podcast> {
        return NetworkRequestManager().apiRequest(
            client.fetchPodcastDetailsAsync(podcastId)
        )
    }
}
