package com.ixderia.fm988.model.delete_account

import com.google.gson.annotations.SerializedName

/**
 * status and message
 * */
data class DeleteAccountResponse(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("message")
    val message: String?
)
