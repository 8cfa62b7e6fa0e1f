/*
 * Runnable that acts on a PlayerControlView according to type: 0 passes the view to the static
 * PlayerControlView.OooO00o, and every other value calls hide on it.
 */
package calbetec;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerControlTask implements Runnable {
   public final int type;
   public final PlayerControlView view;

   public PlayerControlTask(PlayerControlView view, int type) {
      this.type = type;
      this.view = view;
   }

   @Override
   public final void run() {
      switch(this.type) {
      case 0:
         PlayerControlView.OooO00o(this.view);
         return;
      default:
         this.view.hide();
      }
   }
}
