/*
 * Converts UserSegmentsContainer to and from a JSON object keyed "STANDARD" and "COMPOSER1X",
 * passing each key's value to one UserSegmentsInfo adapter taken from Moshi at construction.
 * fromJson accepts the keys in any order, skips unknown ones and leaves a field null when its key
 * is absent, while toJson writes both keys every time.
 */
package io.piano.android.composer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserSegmentsContainerJsonAdapter(moshi: Moshi) : JsonAdapter<UserSegmentsContainer>() {

  /**
   * Index order matters: selectName returns 0 for "STANDARD" and 1 for "COMPOSER1X", matching the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("STANDARD", "COMPOSER1X")

  /**
   * One nullable adapter serves both keys, so a JSON null under either key yields a null field
   * rather than an error.
   */
  private val nullableUserSegmentsInfoAdapter: JsonAdapter<UserSegmentsInfo?> =
      moshi.adapter<UserSegmentsInfo?>(UserSegmentsInfo::class.java, emptySet(), "standard")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UserSegmentsContainer").append(')')
    }

  override fun fromJson(reader: JsonReader): UserSegmentsContainer {
    var standard: UserSegmentsInfo? = null
    var composer1x: UserSegmentsInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> standard = nullableUserSegmentsInfoAdapter.fromJson(reader)
        1 -> composer1x = nullableUserSegmentsInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and then its value are both skipped, so the reader stays positioned at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserSegmentsContainer(
        standard = standard,
        composer1x = composer1x
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserSegmentsContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is written even when the value is null; whether the pair appears in the output then
    // depends on the writer's serializeNulls setting.
    writer.name("STANDARD")
    nullableUserSegmentsInfoAdapter.toJson(writer, value_.standard)
    writer.name("COMPOSER1X")
    nullableUserSegmentsInfoAdapter.toJson(writer, value_.composer1x)
    writer.endObject()
  }
}
