/*
 * Holds the privacy-policy and terms addresses as compile-time constants, so every use reads the
 * same two strings.
 */
package com.dalrira.textmessages.smsapp.function.Purchase_Funaction

/*
 * The two links PurchaseActivity opens from its privacy-policy and terms texts. The addresses are the ones the
 * purchase screen's other click handler (calbetec.PurchaseClickListener) opens for the same two links.
 */
const val PRIVACY_POLICY = "https://app.example/home"
const val TERMS_CON = "https://app.example/terms"
