/*
 * Sealed root of the page states, so a when over its subclasses can be exhaustive without an else.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction

sealed class MainPage
