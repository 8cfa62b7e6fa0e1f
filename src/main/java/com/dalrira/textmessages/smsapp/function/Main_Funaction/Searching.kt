/*
 * Search page state: loadingMain flags work in progress, and dataMain stays null until results are
 * set.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction

import com.dalrira.textmessages.domain.model_sms.SearchResult

data class Searching(
    val loadingMain : Boolean = false,
    val dataMain: List<SearchResult>? = null
) : MainPage()
