package com.dalrira.textmessages.domain.manager_sms

/**
 * Hands out the ids of new objects in the local store (the repositories take it as their "message
 * ids"/"keys"). No caller outside the data layer calls a member yet.
 */
interface KeyManagerSms
