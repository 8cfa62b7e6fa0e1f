// Stand-in for an R8-merged receiver declared nowhere in the tree, built with a kind: kind 2 is MmsConfigManager's receiver that reloads the MMS configs on a background thread (MmsConfigLoaderThread) when it is told that the subscriptions changed.
package calbetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class IndexedTask extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public IndexedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 2:
                new MmsConfigLoaderThread((MmsConfigManager) target).start();
                return;
            default:
                throw new IllegalArgumentException("no receiver of kind " + kind);
        }
    }
}
