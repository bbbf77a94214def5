/*
 * Wraps the primary colour value, read by Gson from the JSON key primary.
 */
package com.ixderia.fm988.model.radio_active

import com.google.gson.annotations.SerializedName

data class Colours(
    @SerializedName("primary")
    val primary: Primary
)
