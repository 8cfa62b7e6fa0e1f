package calbetec;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

/**
 * Sends the badge count to the badge content provider through one ContentResolver.call; nothing is
 * cached, so every call reaches the provider.
 */
public final class AppBadgeUpdater implements o0OOo0OO {
   public final Uri badgeUri = Uri.parse("content://com.android.badge/badge");

   @Override
   public final List OooO00o() {
      return Collections.singletonList("com.zui.launcher");
   }

   @Override
   public final void OooO0O0(Context context, ComponentName component, int count) {
      Bundle extras = new Bundle();
      extras.putInt("app_badge_count", count);
      context.getContentResolver().call(this.badgeUri, "setAppBadgeCount", (String)null, extras);
   }
}
