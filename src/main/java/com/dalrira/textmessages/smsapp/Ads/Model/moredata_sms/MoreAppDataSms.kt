package com.dalrira.textmessages.smsapp.Ads.Model.moredata_sms

/**
 * One house ad of the more-apps list (an item of MoreAppSms.DATA): the app's icon and banner image addresses,
 * its name and description, and the store link a click opens. A key missing from the JSON stays null.
 */
data class MoreAppDataSms(
    val appIcon: String? = null,
    val appName: String? = null,
    val appDescription: String? = null,
    val appBanner: String? = null,
    val appLink: String? = null
)
