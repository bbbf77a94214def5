/*
 * Converts UserSegmentsInfo to and from a JSON object with a required "segments" string list and
 * an optional "expiresAt" date, delegating each value to an adapter looked up from Moshi. fromJson
 * gathers values into locals while scanning keys in any order and skipping unknown ones, then
 * builds the object after endObject. A missing "segments" key is therefore detected only once the
 * whole object has been read. Date parsing and formatting follow whatever Date adapter the given
 * Moshi instance supplies.
 */
package io.piano.android.composer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class UserSegmentsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserSegmentsInfo>() {

  private val options: JsonReader.Options = JsonReader.Options.of("segments", "expiresAt")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "segments")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java,
      emptySet(), "expiresAt")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserSegmentsInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): UserSegmentsInfo {
    // Null here means the key has not been seen yet; it is not a valid final value.
    var segments: List<String>? = null
    var expiresAt: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null such as {"segments": null} fails here with unexpectedNull, which
          // is a different error from the key being absent.
          segments = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("segments",
              "segments", reader)
        }
        // A JSON null and an absent key both leave expiresAt null.
        1 -> expiresAt = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserSegmentsInfo(
        segments = segments ?: throw Util.missingProperty("segments", "segments", reader),
        expiresAt = expiresAt
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserSegmentsInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("segments")
    // Because segments is non-null on the model, a list is always written here, even an empty one
    // such as [].
    listOfStringAdapter.toJson(writer, value_.segments)
    writer.name("expiresAt")
    nullableDateAdapter.toJson(writer, value_.expiresAt)
    writer.endObject()
  }
}
