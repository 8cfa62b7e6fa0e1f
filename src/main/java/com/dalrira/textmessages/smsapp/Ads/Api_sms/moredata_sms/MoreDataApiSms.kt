/*
 * Declares one form-encoded POST to index.php, relative to the client's base URL, that sends
 * account_name and decodes the reply into MoreAppSms.
 */
package com.dalrira.textmessages.smsapp.Ads.Api_sms.moredata_sms

import com.dalrira.textmessages.smsapp.Ads.Model.moredata_sms.MoreAppSms

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MoreDataApiSms {
    @FormUrlEncoded
    @POST("index.php")
    fun getMoreList(
        @Field("account_name") accountName: String
    ): Call<MoreAppSms>
}
