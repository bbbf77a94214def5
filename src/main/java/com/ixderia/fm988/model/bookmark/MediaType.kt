/*
 * Gives bookmarked media a shared id and type, and a Gson deserializer that reads a JSON object's
 * "type" field and passes the whole object back to Gson to build a Video, Topic or Podcast.
 */
package com.ixderia.fm988.model.bookmark

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.ixderia.fm988.model.podcast.Podcast
import com.ixderia.fm988.model.topic.Topic
import com.ixderia.fm988.model.video.Video
import java.lang.reflect.Type

interface MediaType {
    val id: Int?
    val type: String?

    class JsonDeserializer : com.google.gson.JsonDeserializer<MediaType> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): MediaType {
            // Input that is not a JSON object makes asJsonObject throw IllegalStateException.
            val jsonObject = json.asJsonObject
            // A missing "type" key gives null, so asString throws; an unknown value falls through
            // to the JsonParseException below.
            val type = jsonObject.get("type").asString

            // Picks the concrete model from the "type" discriminator
            return when (type) {
                "video" -> context.deserialize<MediaType>(jsonObject, Video::class.java)!!
                "topic" -> context.deserialize<MediaType>(jsonObject, Topic::class.java)!!
                "podcast" -> context.deserialize<MediaType>(jsonObject, Podcast::class.java)!!
                else -> throw JsonParseException("unexpected media type: $type")
            }
        }
    }
}
