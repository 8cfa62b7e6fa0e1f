/*
 * Filter categories for the conversation list; ALL is declared first, with ordinal zero.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction

enum class MessageCategoryMain {
    ALL, UNREAD, PERSONAL, GROUPS, OTPs, TRANSACTIONS, OFFERS
}
