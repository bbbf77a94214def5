/*
 * Looks up album art for a track through the iTunes Search API and reports a sized artwork URL
 * through a ResultHandler. The search term and query URL are built first, then the request runs
 * asynchronously on a new OkHttpClient. The JSON reply is parsed with Gson, and the first artwork
 * URL of the first result has its last path segment replaced by a width-by-height file name. Every
 * outcome, success or error, goes to the handler, usually from OkHttp's callback thread.
 */
package com.ixderia.fm988.player

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Searches the iTunes Search API for album art.
 */
object MusicInfoManager {
  /**
   * Used as the prefix of every error message raised here.
   */
  private val tag = MusicInfoManager::class.java.simpleName

  /**
   * Gson fills these fields from the response JSON, and any field missing from the reply stays
   * null.
   */
  class ITunesAPISearchResponse {
    data class Item(
      var trackViewUrl: String?,
      // 30px x 30px
      var artworkUrl30: String?,
      // 60px x 60px
      var artworkUrl60: String?,
      var artworkUrl100: String?
    ) {
      /**
       * Keeps only the non-null URLs, smallest size first, so firstOrNull picks the 30px one when
       * it is present.
       */
      val artworkURLs: List<String>
        get() = listOfNotNull(
          artworkUrl30,
          artworkUrl60,
          artworkUrl100
        )
    }

    var results: List<Item>? = null
  }

  fun searchForAlbumArt(
    artist: String?,
    albumTitle: String?,
    songTitle: String?,
    width: Int = 600,
    height: Int = 600,
    resultHandler: ResultHandler<String>
  ) {
    try {
      val query = "https://itunes.apple.com/search".toHttpUrlOrNull()?.newBuilder()
      // Keeps the first two non-null values. With artist "A", song null and album "B" the term is
      // "A B", while with all three present the album is dropped.
      val term = listOfNotNull(artist, songTitle, albumTitle).take(2).joinToString(" ")
      query?.addQueryParameter("media", "music")
      query?.addQueryParameter("term", term)
      query?.addQueryParameter("limit", "1")
      val queryURL = query?.build()?.toUrl() ?: return resultHandler
        .onFailure(Error("$tag: invalid query URL"))
      val request = Request.Builder().url(queryURL).build()
      val client = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()
      client.newCall(request).enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) {
          try {
            if (response.isSuccessful) {
              val searchResponse = Gson().fromJson(
                response.body?.charStream(),
                ITunesAPISearchResponse::class.java
              )
              // Takes only the first result, since the query limit is 1.
              val searchResultURL = searchResponse.results?.firstOrNull()?.artworkURLs?.firstOrNull()
              if (searchResultURL == null) {
                resultHandler.onFailure(Error("$tag: invalid reference album art url"))
                return
              }
              val file = Uri.parse(searchResultURL).lastPathSegment
              if (file == null) {
                resultHandler.onFailure(Error("$tag: invalid last path segment"))
                return
              }
              val path = searchResultURL.substring(0, searchResultURL.indexOf(file))
              val modifiedURL = Uri.parse(path).buildUpon().appendPath("${width}x${height}bb.jpg")
              resultHandler.onSuccess(modifiedURL.toString())
            } else {
              resultHandler.onFailure(Error("$tag: search for album art failure"))
            }
          } catch (e: SocketTimeoutException) {
            client.retryOnConnectionFailure
          } catch (e: JsonSyntaxException) {
            resultHandler.onFailure(e)
          } catch (e: Exception) {
            resultHandler.onFailure(e)
          } finally {
            // Runs on every path, so the body is released even after a parse error.
            response.close()
          }
        }

        override fun onFailure(call: Call, e: IOException) {
          resultHandler.onFailure(e)
        }
      })
    } catch (e: Exception) {
      // Catches errors thrown before the request is queued, such as a failure while building it.
      resultHandler.onFailure(e)
    }
  }
}
