/*
 * Gives MainAct one-time injection: a listener added in the constructor calls inject() once a
 * context is available, and the injected flag makes later calls return before the activity reaches
 * the MainAct_GeneratedInjector from generatedComponent().
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction;

import android.content.Context;

import calbetec.BaseThemedActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_MainAct extends BaseThemedActivity  {
  private boolean injected = false;

  public Hilt_MainAct() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MainAct.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((MainAct_GeneratedInjector) generatedComponent()).injectMainAct(((MainAct) this));
  }
}
