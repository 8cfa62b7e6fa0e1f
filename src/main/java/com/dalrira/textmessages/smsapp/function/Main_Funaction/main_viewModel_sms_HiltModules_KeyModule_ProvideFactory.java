/*
 * Exposes KeyModule.provide() as a Provider<Boolean>. create returns one shared instance held in
 * InstanceHolder, and get() boxes the true that provide() returns.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction;

import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class main_viewModel_sms_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static main_viewModel_sms_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return main_viewModel_sms_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when this holder class is first initialized, which happens on the first
  // create() call.
  public static final class InstanceHolder {
    static final main_viewModel_sms_HiltModules_KeyModule_ProvideFactory INSTANCE = new main_viewModel_sms_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
