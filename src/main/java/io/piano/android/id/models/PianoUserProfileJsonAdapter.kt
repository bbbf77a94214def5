/*
 * Converts PianoUserProfile objects to and from JSON objects through Moshi, mapping snake_case
 * JSON keys to Kotlin properties. The constructor gets each delegate adapter from the given Moshi
 * once, and both directions reuse them. fromJson matches each key by its position in options,
 * keeps the values in local variables, checks the required ones after the object is closed and
 * then builds the profile. toJson writes the same fourteen keys in a fixed order. Ten fields are
 * required; token, linked_social_accounts, custom_field_values and
 * has_all_custom_field_values_filled may be null or absent.
 */
package io.piano.android.id.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * Not null-safe: toJson throws on a null value, so callers that need to read or write nulls have
 * to wrap this adapter with nullSafe().
 */
class PianoUserProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PianoUserProfile>() {

    /**
     * selectName returns a key's index in this list, so its order must match the numbered branches
     * in fromJson; for example "updated" is index 5 and "passwordless" is 13.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "email",
            "uid",
            "first_name",
            "last_name",
            "aid",
            "updated",
            "token",
            "linked_social_accounts",
            "password_available",
            "custom_field_values",
            "has_all_custom_field_values_filled",
            "need_resend_confirmation_email",
            "changed_email",
            "passwordless"
        )

    /**
     * One adapter serves all five required string fields; the "email" label is only the field name
     * passed to Moshi's adapter lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "email"
    )

    /**
     * The Moshi passed in must be able to supply an adapter for Date, because moshi.adapter throws
     * at construction when it finds none.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java, emptySet(),
        "updated"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "token"
        )

    private val nullableListOfStringAdapter:
            JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, String::class.java
            ), emptySet(), "linkedSocialAccounts"
        )

    /**
     * Boolean::class.java is the primitive boolean type, and this one adapter serves all four
     * required flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "passwordAvailable"
    )

    private val nullableListOfCustomFieldAdapter:
            JsonAdapter<List<CustomField>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, CustomField::class.java
        ), emptySet(), "customFields"
    )

    /**
     * javaObjectType gives the boxed Boolean, so this adapter can carry the null of the one
     * optional flag.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(),
            "allCustomFieldsFilled"
        )

    override fun toString(): String {
        // The capacity 38 is the exact length of the label: 21 characters of prefix, 16 of the
        // type name and 1 closing parenthesis.
        return StringBuilder(38).append("GeneratedJsonAdapter(")
            .append("PianoUserProfile").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): PianoUserProfile {
        reader.beginObject()

        // Every local starts as null, so an absent key can be told apart from a present one; if a
        // key appears twice, the later value overwrites the earlier one.
        var email: String? = null
        var uid: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var aid: String? = null
        var updated: Date? = null
        var token: String? = null
        var linkedSocialAccounts: List<String>? = null
        var passwordAvailable: Boolean? = null
        var customFields: List<CustomField>? = null
        var allCustomFieldsFilled: Boolean? = null
        var needResendConfirmationEmail: Boolean? = null
        var changedEmail: Boolean? = null
        var passwordless: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails right away with unexpectedNull,
                // which names both the Kotlin property and the JSON key.
                0 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "email", "email",
                        reader
                    )

                1 -> uid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "uid", "uid",
                        reader
                    )

                2 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "firstName", "first_name", reader
                    )

                3 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "lastName", "last_name", reader
                    )

                4 -> aid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "aid", "aid",
                        reader
                    )

                5 -> updated = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "updated", "updated", reader
                    )

                // Optional fields take no null check, so a JSON null and a missing key both leave
                // the value null.
                6 -> token = nullableStringAdapter.fromJson(reader)
                7 -> linkedSocialAccounts =
                    nullableListOfStringAdapter.fromJson(reader)

                8 -> passwordAvailable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "passwordAvailable", "password_available", reader
                    )

                9 -> customFields =
                    nullableListOfCustomFieldAdapter.fromJson(reader)

                10 -> allCustomFieldsFilled =
                    nullableBooleanAdapter.fromJson(reader)

                11 -> needResendConfirmationEmail =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "needResendConfirmationEmail",
                            "need_resend_confirmation_email",
                            reader
                        )

                12 -> changedEmail = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "changedEmail",
                        "changed_email", reader
                    )

                13 -> passwordless = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "passwordless",
                        "passwordless", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so that the next hasNext and
                    // selectName calls start at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checks run in this order, so if both uid and aid are missing, the error reports uid.
        if (email == null) throw Util.missingProperty(
            "email", "email", reader
        )

        if (uid == null) throw Util.missingProperty(
            "uid", "uid",
            reader
        )

        if (firstName == null) throw Util.missingProperty(
            "firstName", "first_name", reader
        )

        if (lastName == null) throw Util.missingProperty(
            "lastName", "last_name", reader
        )

        if (aid == null) throw Util.missingProperty(
            "aid",
            "aid", reader
        )

        if (updated == null) throw Util.missingProperty(
            "updated", "updated", reader
        )

        if (passwordAvailable == null) throw Util.missingProperty(
            "passwordAvailable", "password_available", reader
        )

        if (needResendConfirmationEmail == null) throw Util.missingProperty(
            "needResendConfirmationEmail",
            "need_resend_confirmation_email",
            reader
        )

        if (changedEmail == null) throw Util.missingProperty(
            "changedEmail", "changed_email", reader
        )

        if (passwordless == null) throw Util.missingProperty(
            "passwordless", "passwordless", reader
        )

        // At this point every required local has passed a null check, so Kotlin smart-casts them
        // to non-null types for the constructor.
        return PianoUserProfile(
            email = email,
            uid = uid,
            firstName = firstName,
            lastName = lastName,
            aid = aid,
            updated = updated,
            token = token,
            linkedSocialAccounts = linkedSocialAccounts,
            passwordAvailable = passwordAvailable,
            customFields = customFields,
            allCustomFieldsFilled = allCustomFieldsFilled,
            needResendConfirmationEmail = needResendConfirmationEmail,
            changedEmail = changedEmail,
            passwordless = passwordless
        )
    }

    /**
     * The keys are written in the order of options, whatever order the input used when it was
     * read.
     */
    override fun toJson(writer: JsonWriter, value_: PianoUserProfile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)

        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)

        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)

        writer.name("aid")
        stringAdapter.toJson(writer, value_.aid)

        writer.name("updated")
        dateAdapter.toJson(writer, value_.updated)

        writer.name("token")
        // Nullable values are passed on unchanged; whether a null entry actually appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.token)

        writer.name("linked_social_accounts")
        nullableListOfStringAdapter.toJson(writer, value_.linkedSocialAccounts)

        writer.name("password_available")
        booleanAdapter.toJson(writer, value_.passwordAvailable)

        writer.name("custom_field_values")
        nullableListOfCustomFieldAdapter.toJson(writer, value_.customFields)

        writer.name("has_all_custom_field_values_filled")
        nullableBooleanAdapter.toJson(writer, value_.allCustomFieldsFilled)

        writer.name("need_resend_confirmation_email")
        booleanAdapter.toJson(writer, value_.needResendConfirmationEmail)

        writer.name("changed_email")
        booleanAdapter.toJson(writer, value_.changedEmail)

        writer.name("passwordless")
        booleanAdapter.toJson(writer, value_.passwordless)
        writer.endObject()
    }
}
