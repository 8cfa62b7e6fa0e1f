/*
 * Holds two nested members tied to main_viewModel_sms: an abstract binds method that types it as a
 * ViewModel, and a provide method that always returns true.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction;

import androidx.lifecycle.ViewModel;

public final class main_viewModel_sms_HiltModules {
  private main_viewModel_sms_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(main_viewModel_sms vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
