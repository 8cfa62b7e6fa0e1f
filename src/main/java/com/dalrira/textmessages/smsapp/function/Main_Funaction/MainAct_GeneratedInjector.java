/*
 * Declares the single callback that fills a MainAct's injected dependencies.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction;

public interface MainAct_GeneratedInjector {
  void injectMainAct(MainAct mainAct);
}
