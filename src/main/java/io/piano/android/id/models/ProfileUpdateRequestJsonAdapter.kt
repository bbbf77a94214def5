/*
 * Converts ProfileUpdateRequest to and from a JSON object with two keys, form_name and
 * custom_field_values, both of which are required. fromJson collects the two values, skips any
 * other key and throws when either value is null or missing; toJson writes both keys in a fixed
 * order.
 */
package io.piano.android.id.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfileUpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileUpdateRequest>() {
    public override fun toString(): String {
        return StringBuilder(42).append("GeneratedJsonAdapter(ProfileUpdateRequest)")
            .toString()
    }

    /**
     * selectName returns 0 for form_name and 1 for custom_field_values, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("form_name", "custom_field_values")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "formName")
    /**
     * Unlike the profile adapter, this list adapter is non-nullable, because custom_field_values
     * is required here.
     */
    private val listOfCustomFieldAdapter: JsonAdapter<List<CustomField>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, CustomField::class.java
            ),
            emptySet(), "customFields"
        )

    /**
     * An explicit null fails inside the loop with unexpectedNull, while an absent key fails after
     * endObject with missingProperty; formName is checked first, so an empty object reports
     * form_name.
     */
    public override fun fromJson(reader: JsonReader): ProfileUpdateRequest {
        var formName: String? = null
        var customFields: List<CustomField>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> formName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "formName",
                        "form_name", reader
                    )

                1 -> customFields = listOfCustomFieldAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "customFields",
                        "custom_field_values", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be consumed so the reader stays positioned
                    // at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProfileUpdateRequest(
            formName = formName ?: throw Util.missingProperty(
                "formName", "form_name", reader
            ),
            customFields = customFields ?: throw Util.missingProperty(
                "customFields", "custom_field_values", reader
            )
        )
    }

    /**
     * Throws on a null request; otherwise it writes form_name and then custom_field_values.
     */
    public override fun toJson(writer: JsonWriter, value_: ProfileUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("form_name")
        stringAdapter.toJson(writer, value_.formName)
        writer.name("custom_field_values")
        listOfCustomFieldAdapter.toJson(writer, value_.customFields)
        writer.endObject()
    }
}
