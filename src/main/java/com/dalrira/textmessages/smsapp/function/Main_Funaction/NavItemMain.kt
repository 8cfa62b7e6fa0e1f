/*
 * Destinations that MainView.navigationIntentMain can emit, including BACK as its own constant.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction

enum class NavItemMain {
    BACK, INBOX, ARCHIVED, SCHEDULED, PURCHASE, BLOCKING, BACKUP, PRIVACYPOLICY
}
