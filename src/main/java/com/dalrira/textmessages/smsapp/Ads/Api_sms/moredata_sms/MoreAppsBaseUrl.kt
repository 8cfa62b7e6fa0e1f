package com.dalrira.textmessages.smsapp.Ads.Api_sms.moredata_sms

/**
 * The setting that points the more-apps client at a server of this machine: when the system property
 * "moreapps.url" is set (e.g. to MoreAppsServer.baseUrl()), MoreDataApiClientSms builds its Retrofit client on it
 * instead of the address it was given (AdsConstantSms.more_app_url or the remote-config value).
 */
fun moreAppsBaseUrl(url: String): String = System.getProperty("moreapps.url")?.takeIf { it.isNotBlank() } ?: url
