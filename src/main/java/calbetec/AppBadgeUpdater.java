/*
 * Implements the ShortcutBadger Badger contract for the launcher package com.zui.launcher by
 * calling a badge method on that launcher's content provider.
 */
package calbetec;

import me.leolin.shortcutbadger.Badger;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class AppBadgeUpdater implements Badger {
   public final Uri badgeUri = Uri.parse("content://com.android.badge/badge");

   @Override
   public final List getSupportLaunchers() {
      return Collections.singletonList("com.zui.launcher");
   }

   @Override
   public final void executeBadge(Context context, ComponentName component, int count) {
      Bundle extras = new Bundle();
      extras.putInt("app_badge_count", count);
      // The count travels in the extras bundle under app_badge_count; the String argument is null
      // and the component is never sent.
      context.getContentResolver().call(this.badgeUri, "setAppBadgeCount", (String)null, extras);
   }
}
