package com.dalrira.textmessages.smsapp.function.Main_Funaction

import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms

/**
 * The state of the conversation list screen (MainAct), written from main_viewModel_sms, which
 * builds it and changes it with copy(). The page starts as an empty Inbox until the view model
 * loads the conversations. The permission flags start true, so the permission banner stays hidden
 * until the first resume has checked them.
 */
data class main_state_sms(
    val pageMain: MainPage = Inbox(),
    val syncingMain: SyncRepositorySms.SyncProgress = SyncRepositorySms.SyncProgress.Idle,
    val readyMain: Boolean = false,
    val defaultSmsMain: Boolean = true,
    val sms_permissionMain: Boolean = true,
    val contact_permissionMain: Boolean = true,
    val notification_permission_sms: Boolean = true,
    val selected_categoryMain: MessageCategoryMain = MessageCategoryMain.ALL,
    val drawer_OpenMain: Boolean = false,
    val exitMain: Boolean = false
)
