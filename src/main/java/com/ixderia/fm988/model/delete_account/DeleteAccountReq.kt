package com.ixderia.fm988.model.delete_account

import com.google.gson.annotations.SerializedName

/**
 * email, os,name,mobile,device,removeNewsletter,currentEpochTime,osVersion,appName,appVersion,os,
 * */
data class DeleteAccountReq(
    @SerializedName("appName")
    val appName: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("currentEpochTime")
    val currentEpochTime: String?,

    @SerializedName("osVersion")
    val osVersion: String?,
    @SerializedName("appVersion")
    val appVersion: String?,
    @SerializedName("os")
    val os: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("device")
    val device: String?,
    @SerializedName("removeNewsletter")
    val removeNewsletter: String?,
)
