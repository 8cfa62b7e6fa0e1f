/*
 * Keeps main_viewModel_sms's fully qualified name as a string, plus a field of that type.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction;

public final class main_viewModel_sms_HiltModules_BindsModule_Binds_LazyMapKey {
  static main_viewModel_sms keepFieldType;

  public static String lazyClassKeyName = "com.dalrira.textmessages.smsapp.function.Main_Funaction.main_viewModel_sms";
}
