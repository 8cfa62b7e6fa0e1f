/*
 * Arranges one-time injection of a BackupAct: the constructor registers a context listener whose
 * callback runs inject(), which passes this activity to the injector obtained from
 * generatedComponent().
 */
package com.dalrira.textmessages.smsapp.function.Backup_Funaction;

import android.content.Context;

import calbetec.BaseThemedActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_BackupAct extends BaseThemedActivity  {
  private boolean injected = false;

  public Hilt_BackupAct() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_BackupAct.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Guard so repeated calls inject only once.
    if (injected) {
      return;
    }
    injected = true;
    ((BackupAct_GeneratedInjector) generatedComponent()).injectBackupAct(((BackupAct) this));
  }
}
