/*
 * Handles reward, database-open, menu, digest and task-continuation callbacks, and each callback
 * casts data to the type it needs, so data must match the role in use. getViewRect builds JSON
 * rectangles: kind 8 reports whether an output device was detected on a connected TV, and other
 * kinds report a view's screen bounds. updateDigest feeds a key and a four-byte integer into a
 * MessageDigest, using data as a reusable buffer.
 */
package calbetec;

import android.app.UiModeManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import org.json.JSONException;
import org.json.JSONObject;

// Several small callbacks merged into one class; kind selects which role an instance plays.
public final class MultiRoleHandler implements OnUserEarnedRewardListener, FileOpener, MenuEventListener, DigestUpdater, Continuation {
   public final int kind;
   public Object data;

   /**
    * Leaves data null, so this constructor only suits roles that never read data, such as
    * getViewRect with kind 8 or onMenuItemSelected.
    */
   public MultiRoleHandler(int kind, boolean unused) {
      this.kind = kind;
   }

   public MultiRoleHandler(Object data, int kind) {
      this.kind = kind;
      this.data = data;
   }

   /**
    * Fixes kind 3 for the database role; open later asks this helper for its writable database.
    */
   public MultiRoleHandler(SqliteOpenHelper openHelper) {
      this.kind = 3;
      Intrinsics.checkNotNullParameter(openHelper, "openHelper");
      this.data = openHelper;
   }

   /**
    * Kind 9 gets a two-int array that getViewRect's default branch fills with screen coordinates.
    * Any other kind gets a four-byte buffer, the size of one int, for updateDigest.
    */
   public MultiRoleHandler(int kind) {
      this.kind = kind;
      switch (kind) {
         case 9:
            this.data = new int[2];
            break;
         default:
            this.data = ByteBuffer.allocate(4);
      }
   }

   public JSONObject getViewRect(View view) {
      boolean noOutputDevice = true;
      switch (this.kind) {
         case 8:
            // The rectangle is all zeros; only the noOutputDevice flag added below carries
            // information.
            JSONObject state = RectJsonFactory.create(0, 0, 0, 0);
            OutputDeviceStatus currentStatus = OutputDeviceDetector.status;
            UiModeManager uiModeManager = UiModeProvider.uiModeManager;
            DeviceCategory category;
            if (uiModeManager != null) {
               // 1 is a normal device, 4 a television
               int modeType = uiModeManager.getCurrentModeType();
               if (modeType == 1) {
                  category = DeviceCategory.MOBILE;
               } else if (modeType == 4) {
                  category = DeviceCategory.CTV;
               } else {
                  category = DeviceCategory.OTHER;
               }
            } else {
               category = DeviceCategory.OTHER;
            }

            // the output device status is only taken into account on connected TVs
            OutputDeviceStatus status = category != DeviceCategory.CTV ? OutputDeviceStatus.UNKNOWN : OutputDeviceDetector.status;
            // noOutputDevice stays true only for NOT_DETECTED. Away from a TV the status is forced
            // to UNKNOWN, so a phone always reports false.
            switch (status) {
               case NOT_DETECTED:
                  break;
               default:
                  noOutputDevice = false;
                  break;
            }

            // If the put fails, the error is logged and the state is returned without the flag.
            try {
               state.put("noOutputDevice", noOutputDevice);
            } catch (JSONException e) {
               Log.e("OMIDLIB", "Error with setting output device status", e);
            }

            return state;
         default:
            JSONObject rect;
            if (view == null) {
               // Without a view, the result is an all-zero rectangle.
               rect = ViewRectJsonFactory.create(0, 0, 0, 0);
            } else {
               int width = view.getWidth();
               int height = view.getHeight();
               int[] location = (int[])this.data;
               // getLocationOnScreen writes x into index 0 and y into index 1 of the reused array.
               // For example, a 100 by 50 view at (10, 20) gives the rectangle (10, 20, 100, 50).
               view.getLocationOnScreen(location);
               rect = ViewRectJsonFactory.create(location[0], location[1], width, height);
            }

            return rect;
      }
   }

   @Override
   public void updateDigest(byte[] keyBytes, Object value, MessageDigest digest) {
      Integer intValue = (Integer)value;
      // A null value adds nothing to the digest, not even the key.
      if (intValue == null) {
         return;
      }

      digest.update(keyBytes);
      // Each call on this instance reuses one buffer, so it is locked while it is rewound and
      // refilled. Rewinding to position 0 makes putInt overwrite the same four bytes in big-endian
      // order; for example, 258 writes 00 00 01 02.
      synchronized ((ByteBuffer)this.data) {
         ((ByteBuffer)this.data).position(0);
         digest.update(((ByteBuffer)this.data).putInt(intValue.intValue()).array());
      }
   }

   @Override
   public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
      // Never consumes a menu item selection.
      return false;
   }

   @Override
   public void onMenuModeChange(MenuBuilder menu) {
      ToolbarMenuHolder holder = (ToolbarMenuHolder)this.data;
      // 108 is the panel feature id of the support action bar
      if (holder.wrapper.isOverflowMenuShowing()) {
         holder.windowCallback.onPanelClosed(108, menu);
      } else if (holder.windowCallback.onPreparePanel(0, null, menu)) {
         holder.windowCallback.onMenuOpened(108, menu);
      }

   }

   @Override
   public void onUserEarnedReward(RewardItem item) {
      ((RewardListenerHolder)this.data).listener.onUserEarnedReward();
   }

   @Override
   public DatabaseHandle open(String fileName) {
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      // Wraps the helper's writable database in a new SqliteDatabaseHandle on each call.
      return new SqliteDatabaseHandle(((SqliteOpenHelper)this.data).getWritableDatabase());
   }

   @Override
   public Object then(Task task) {
      Object tokenTask;
      // A failed task is not propagated: the error is logged and a token task is requested with
      // NO_RECAPTCHA, so the caller continues either way. checkNotNull throws if the failed task
      // carries no exception.
      if (!task.isSuccessful()) {
         String message = "Failed to get Recaptcha token, error - " + Preconditions.checkNotNull(task.getException()).getMessage() + "\n\n Failing open with a fake token.";
         Log.e("RecaptchaCallWrapper", message);
         tokenTask = ((RecaptchaTokenHolder)this.data).getRecaptchaTask("NO_RECAPTCHA");
      } else {
         Object result = task.getResult();
         // On success the result must be a String token, or the cast throws ClassCastException.
         String token = (String)result;
         tokenTask = ((RecaptchaTokenHolder)this.data).getRecaptchaTask(token);
      }

      return tokenTask;
   }
}
