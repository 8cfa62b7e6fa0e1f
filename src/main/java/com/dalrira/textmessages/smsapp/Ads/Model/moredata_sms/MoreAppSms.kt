/*
 * Gson model of the more-data reply; every field is nullable and stays null when its JSON key is
 * missing.
 */
package com.dalrira.textmessages.smsapp.Ads.Model.moredata_sms

import com.google.gson.annotations.SerializedName

data class MoreAppSms(
    @SerializedName("MESSAGE") val message: String? = null,
    @SerializedName("STATUS") val status: Int? = null,
    @SerializedName("DATA") val moreAppData: List<MoreAppDataSms>? = null
)
