/*
 * Ties delivery of activity results for one key to a lifecycle. On start it registers the contract
 * and callback in the registry, then hands over any result already held for that key. On stop it
 * unregisters the callback, and on destroy it passes the key to the registry's OooO0o method.
 */
package calbetec;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultObserver implements Y0 {
    public final o00O00 registry;
    public final String key;

    public final ResultCallback6 callback;
    public final ResultContract contract;

    public ActivityResultObserver(o00O00 registry, String resultKey, ResultCallback6 callback, ResultContract contract) {
        this.registry = registry;
        this.key = resultKey;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(HasLifecycle source, StateEvent event) {
        StateEvent stateEvent = StateEvent.ON_START;
        o00O00 registry = this.registry;
        String key = this.key;

        // Pending results are delivered before saved ones. If both exist for the key, the callback
        // runs twice: once with the raw pending value and once with the parsed saved result.
        if (stateEvent == event) {
            Map observers = registry.OooO0o0;
            ResultCallback6 callback = this.callback;
            ResultContract contract = this.contract;
            observers.put(key, new ObserverRecord(contract, callback));

            LinkedHashMap pending = registry.OooO0o;
            if (pending.containsKey(key)) {
                Object result = pending.get(key);
                // Removing the entry before the callback keeps the same result from being
                // delivered again on a later ON_START.
                pending.remove(key);
                callback.onActivityResult(result);
            }

            Bundle saved = registry.OooO0oO;
            SavedResult saved2 = (SavedResult) BundleCodec.getParcelable(saved, key);
            if (saved2 != null) {
                saved.remove(key);
                // The saved entry holds only a result code and data, so the contract turns them
                // into the callback's result type.
                callback.onActivityResult(contract.parseResult(saved2.resultCode, saved2.data));
                return;
            }
            return;
        }

        // ON_STOP only drops the callback record; pending and saved results stay for the next
        // start. Events other than start, stop and destroy have no effect.
        if (StateEvent.ON_STOP == event) {
            registry.OooO0o0.remove(key);

        } else if (StateEvent.ON_DESTROY == event) {
            registry.OooO0o(key);
        }
    }
}
