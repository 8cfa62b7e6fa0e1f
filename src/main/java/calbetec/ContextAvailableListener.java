/*
 * Single-method callback that is handed an Android Context.
 */
package calbetec;

import android.content.Context;

public interface ContextAvailableListener
{
  void onContextAvailable(Context context);
}
