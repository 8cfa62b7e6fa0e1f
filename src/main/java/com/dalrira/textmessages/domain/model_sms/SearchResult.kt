package com.dalrira.textmessages.domain.model_sms

/** A conversation matching a search [query], with the number of its matching [messages]. */
data class SearchResult(
    val query: String,
    val conversation: Conversation,
    val messages: Int
)
