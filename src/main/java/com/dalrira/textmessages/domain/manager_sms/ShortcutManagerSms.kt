package com.dalrira.textmessages.domain.manager_sms

/** Keeps the launcher shortcuts to the conversations up to date. No caller calls a member yet. */
interface ShortcutManagerSms
