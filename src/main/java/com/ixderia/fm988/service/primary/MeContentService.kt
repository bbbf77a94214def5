/*
 * Wraps a profile web client so callers can load and change the signed-in user's rewards, claimed
 * rewards, inbox history and bookmarks. Most suspend methods build a "Bearer" header from a token,
 * pass the client's result to a new NetworkRequestManager and return its Result. Two methods
 * instead enqueue a Retrofit call and report through an ApiResponseListener. Bookmarks follow
 * their own path: fetchBookmarks gets the token itself, parses the raw body, keeps the last good
 * list in a private cache and publishes every outcome through bookmarksLiveData instead of
 * returning it.
 */
package com.ixderia.fm988.service.primary

import android.content.Context
import android.preference.PreferenceManager
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.ixderia.fm988.App
import com.ixderia.fm988.model.bookmark.Bookmark
import com.ixderia.fm988.model.bookmark.BookmarkCreated
import com.ixderia.fm988.model.bookmark.BookmarkParams
import com.ixderia.fm988.model.bookmark.MediaType
import com.ixderia.fm988.model.inbox.InboxItems
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.reward.ClaimedReward
import com.ixderia.fm988.model.reward.Reward
import com.ixderia.fm988.model.reward.RewardParams
import com.ixderia.fm988.service.web.ApiResponseListener
import com.ixderia.fm988.service.web.AppError
import com.ixderia.fm988.service.web.JsonApiBuilder
import com.ixderia.fm988.service.web.NetworkRequestManager
import com.ixderia.fm988.service.web.NetworkRequestManagerError
import com.ixderia.fm988.service.web.ProfileClient
import com.ixderia.fm988.util.architecture.UserAction
import com.ixderia.fm988.util.getServices
import com.ixderia.fm988.util.TAG
import com.ixderia.fm988.util.loge
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.ResponseBody
import java.util.ArrayList
import java.util.Date

/**
 * Fetches rewards, inbox notifications and bookmarks of the current user
 */
class MeContentService(private val client: ProfileClient) {

    /**
     * Set up at construction through the context getter declared further down. That getter has no
     * backing field, so its position does not matter, but App.appContext is read at this moment.
     */
    private val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Null removes the key instead of storing the JSON text "null", so reading pushedRewardIds
     * returns null again afterwards.
     */
    var pushedRewardIds: ArrayList<String>?
    set(value) {
        if (value == null) {
            sharedPreferences.edit().remove("PUSHED_REWARD_ID").apply()
        } else {
            val editor = sharedPreferences.edit()
            // The list is stored as a JSON array string, for example ["a","b"].
            editor.putString("PUSHED_REWARD_ID", Gson().toJson(value))
            editor.apply()
        }
    }

    get() {
        // The stored text is parsed again on each read, so changes to the returned list are kept
        // only if the list is assigned back. An absent key yields a null string, which Gson turns
        // into null.
        return Gson().fromJson<ArrayList<String>>(sharedPreferences.getString("PUSHED_REWARD_ID", null), ArrayList<String>().javaClass)
    }

    /**
     * Last successfully parsed list, null until the first successful fetch. Only fetchBookmarks
     * writes it, and clearBookmark leaves it alone, so the swipe-refresh fallback can still show
     * it later.
     */
    private var bookmarks: List<Bookmark>? = null
    /**
     * Receives every outcome of fetchBookmarks and clearBookmark. Most writes use postValue, so
     * they may come from any thread.
     */
    var bookmarksLiveData: MutableLiveData<Result<List<Bookmark>>> = MutableLiveData()

    /**
     * A null token is not rejected here; the string template turns it into the header text "Bearer
     * null".
     */
    suspend fun fetchAvailableRewards(token: String?): Result<List<Reward>> {
        val apiResult = client
            .fetchAvailableRewardsAsync("Bearer $token")
        val request = NetworkRequestManager()
        return request.apiRequest(apiResult)
    }

    suspend fun fetchAvailableReward(token: String?, id: String?): Result<Reward> {
        // A null id throws NullPointerException here, before any request is made.
        val apiResult = client
            .fetchAvailableRewardByIdAsync("Bearer $token", id!!)
        val request = NetworkRequestManager()
        return request.apiRequest(apiResult)
    }

    suspend fun redeemReward(
        token: String?,
        rewardParams: RewardParams?,
        claimedRewardId: String?
    ): Result<ResponseBody> {
        val apiResult = client
            .redeemReward("Bearer $token", rewardParams!!, claimedRewardId!!)
        val request = NetworkRequestManager()
        return request.apiRequest(apiResult)
    }

    suspend fun fetchClaimedRewards(token: String?): Result<List<ClaimedReward>> {
        val apiResult = client
            .fetchClaimedRewardsAsync("Bearer $token")
        val request = NetworkRequestManager()
        // Uses emptyBodyApiRequest, as the removal calls do, where the other fetches use
        // apiRequest.
        return request.emptyBodyApiRequest(apiResult)
    }


    //me/notifications/history
    fun fetchInboxNotification(apiResponseListener:ApiResponseListener<InboxItems>) {
        // Goes through JsonApiBuilder.apiProfile with a fixed absolute URL instead of the injected
        // client, and passes no token.
        val call = JsonApiBuilder.apiProfile.fetchInboxNotificationAsync("https://api.radio.example/api/v1.1/me/notifications/history")
        call.enqueue(object : Callback<InboxItems> {
            override fun onResponse(call: Call<InboxItems>, response: Response<InboxItems>) {
                try {
                    if (response.isSuccessful) {
                        // A successful status with no body is reported with the same failure
                        // message as a non-success status.
                        response.body()?.let {
                            apiResponseListener.onApiSuccess(it)
                        } ?: run {
                            apiResponseListener.onApiFailed(Exception("Inbox Api Failed"))
                        }
                    } else {
                        apiResponseListener.onApiFailed(Exception("Inbox Api Failed"))
                    }
                } catch (ex: Exception) {
                    apiResponseListener.onApiFailed(ex)
                }
            }

            override fun onFailure(call: Call<InboxItems>, t: Throwable) {
                // The Throwable is wrapped so the listener only ever receives an Exception.
                apiResponseListener.onApiFailed(Exception(t))
            }
        })
    }



    suspend fun fetchClaimedRewardById(token: String?, id: String?): Result<ClaimedReward> {
        val apiResult = client
            .fetchClaimedRewardByIdAsync("Bearer $token", id!!)
        val request = NetworkRequestManager()
        return request.apiRequest(apiResult)
    }

    /**
     * This callback overload is picked by its listener argument. It requests through
     * fetchAvailableRewardByIdAsync2 and delivers a Reward, unlike the suspend overload above.
     */
    fun fetchClaimedRewardById(
        token: String?,
        id: String,
        apiResponseListener: ApiResponseListener<Reward>
    ) {
        val call = client
            .fetchAvailableRewardByIdAsync2("Bearer $token", id)
        call.enqueue(object : Callback<Reward> {
            override fun onResponse(call: Call<Reward>, response: Response<Reward>) {
                try {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            apiResponseListener.onApiSuccess(it)
                        } ?: run {
                            // The failure message is the HTTP status message, which may be empty.
                            apiResponseListener.onApiFailed(Exception(response.message()))
                        }
                    } else {
                        apiResponseListener.onApiFailed(Exception(response.message()))
                    }
                } catch (ex: Exception) {
                    Log.e("CheckInbox", "Exception: ${ex.message}")
                    apiResponseListener.onApiFailed(ex)
                }
            }

            override fun onFailure(call: Call<Reward>, t: Throwable) {
                Log.e("CheckInbox", "Throwable: ${t.message}")
                apiResponseListener.onApiFailed(Exception(t))
            }
        })
    }


    suspend fun claimRewardForSelf(token: String?, rewardParams: RewardParams?): Result<ResponseBody> {
        val apiResult = client
            .claimRewardForSelf("Bearer $token", rewardParams!!)
        val request = NetworkRequestManager()
        return request.apiRequest(apiResult)
    }

    suspend fun removeClaimedReward(
        token: String?,
        claimedRewardId: String?
    ): Result<ResponseBody> {
        val apiResult = client
            .removeClaimedReward("Bearer $token", claimedRewardId!!)
        val request = NetworkRequestManager()
        return request.emptyBodyApiRequest(apiResult)
    }

    private val context: Context
        get() = App.appContext

    suspend fun fetchBookmarks(userAction: UserAction?) {
        val token: String?
        try {
            // Any exception while getting the token is reported as a NETWORK AppError, and no
            // request is sent.
            token = getServices().userService.fetchTokenAsync()
        } catch (ex: Exception) {
            val err = AppError(NetworkRequestManagerError.NETWORK)
            bookmarksLiveData.postValue(
                Result.Failure(
                    err
                )
            )
            return
        }
        if (token == null) {
            // Without a token no bookmark request is sent.
            when (userAction) {
                is UserAction.SwipeRefresh -> {
                    // This uses setValue, so it must run on the main thread. The postValue that
                    // follows is delivered later, so observers see SwipeRefreshFailure first and
                    // then the fallback. For example, with 3 cached bookmarks they receive
                    // SwipeRefreshFailure, then Success with those 3.
                    Result.SwipeRefreshFailure(Exception())
                        .also { bookmarksLiveData.value = it }
                    if (bookmarks == null) {
                        Result.Failure(AppError(NetworkRequestManagerError.NETWORK))
                            .also { bookmarksLiveData.postValue(it) }
                    } else {
                        Result.Success(bookmarks!!)
                            .also { bookmarksLiveData.postValue(it) }
                    }
                }
                else -> {
                    // Every other action, including a null one, gets a Failure wrapping a plain
                    // Exception.
                    bookmarksLiveData.postValue(
                        Result.Failure(
                            Exception()
                        )
                    )
                }
            }
            return
        }

        val apiResult = client.fetchBookmarksAsync("Bearer $token")
        var result = NetworkRequestManager().apiRequest(apiResult)
        try {
            val list = mutableListOf<Bookmark>()
            if (result is Result.Success) {
                val gson =
                    GsonBuilder().registerTypeAdapter(MediaType::class.java, MediaType.JsonDeserializer()).create()

                // use closes the body after parsing. If the body is not a JSON array, asJsonArray
                // throws, and the outer catch posts that exception as a Failure.
                var array = result.data!!.use { JsonParser().parse(it.charStream()) }.asJsonArray
                // The type tokens are built once, outside the loop, and reused for every element.
                var mediaTypeType = object : TypeToken<MediaType?>() {}.type
                var dateType = object : TypeToken<Date?>() {}.type
                var intType = object : TypeToken<Int?>() {}.type
                for (item in array) {
                    // Each element is read on its own, so one element that throws is dropped
                    // instead of failing the whole list. For example, 5 elements with one bad
                    // entry give a list of 4.
                    try {
                        var element = item.asJsonObject
                        // ID
                        var id = gson.fromJson<Int>(element["id"], intType)
                        // Created At
                        var createdAt = gson.fromJson<Date>(element["createdAt"], dateType)
                        // Item Details
                        var item = gson.fromJson<MediaType?>(element["item"], mediaTypeType)
                        list.add(
                            Bookmark(
                                id,
                                createdAt,
                                item
                            )
                        )
                    }
                    catch (ex:Exception) {
                        // Bookmarks that fail to parse are skipped
                    }
                }
                // The cache is replaced only on a successful parse, even when the list is empty.
                bookmarks = list
                bookmarksLiveData
                    .postValue(Result.Success(list))
            } else if (result is Result.Failure) {
                bookmarksLiveData
                    .postValue(result)
            }
        } catch (ex: Exception) {
            bookmarksLiveData
                .postValue(Result.Failure(ex))
        }
        // Guest users keep no bookmarks
        if (getServices().userService.isGuestUser().value == true) {
            clearBookmark()
        }
    }

    suspend fun createBookmark(params: BookmarkParams?): Result<BookmarkCreated> {
        // Unlike removeBookmark, a failure while getting the token is not caught here and reaches
        // the caller.
        val token = getServices().userService.fetchTokenAsync()
        val apiResult = client
            .createBookmarkAsync("Bearer $token", params!!)
        val request = NetworkRequestManager()
        return request.apiRequest(apiResult)
    }

    suspend fun removeBookmark(id: Int?): Result<ResponseBody> {
        var tokenFetched: String? = null
        try {
            val token = getServices().userService.fetchTokenAsync()
            tokenFetched = token
        } catch (ex: Exception) {
            // The failure is logged and returned without sending the request.
            loge(TAG, ex.toString())
            // The failure is returned as a Result instead of being thrown.
            return Result.Failure(ex)
        }
        val apiResult = client
            .removeBookmarkAsync("Bearer $tokenFetched", id)
        val request = NetworkRequestManager()
        return request.emptyBodyApiRequest(apiResult)
    }

    suspend fun retry(userAction: UserAction?) {
        // Does exactly the same work as fetchBookmarks with the same action.
        fetchBookmarks(userAction)
    }

    fun clearBookmark() {
        // Only the published value is emptied. The cache keeps its list, so a later failed swipe
        // refresh can show the old bookmarks again.
        bookmarksLiveData.postValue(Result.Success(listOf()))
    }
}
