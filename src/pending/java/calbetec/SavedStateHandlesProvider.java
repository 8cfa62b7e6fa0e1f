/*
 * Saves and restores one bundle holding the saved state of a ViewModelStoreOwner's handles, read
 * back from a SavedStateRegistry under a fixed key. performRestore merges any earlier restored
 * bundle with what the registry returns for that key, once per restore cycle, and forces the lazy
 * handle store to exist. saveState starts from the restored bundle, overlays each handle's
 * non-empty state under its key, and clears the restored flag so the next performRestore reads
 * from the registry again.
 */
package calbetec;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesProvider implements SavedStateProvider {
    public final Lazy handlesLazy;
    public Bundle restoredState;
    public boolean restored;
    public final SavedStateRegistry savedStateRegistry;

    public SavedStateHandlesProvider(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        Checks.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        this.savedStateRegistry = savedStateRegistry;
        // The handle store is created on the first getValue, not during construction.
        this.handlesLazy = LazyFactory.lazyOf(new SwitchedSupplier(viewModelStoreOwner, 13));
    }

    @Override // calbetec.SavedStateProvider
    public final Bundle saveState() {
        ObjectPair[] objectPairArr = new ObjectPair[0];
        // Starts from an empty bundle built from zero pairs.
        Bundle state = BundleHelper.bundleOf(Arrays.copyOf(objectPairArr, objectPairArr.length));
        Bundle bundle = this.restoredState;
        // Restored entries go in first, so live handles overwrite entries with the same key.
        if (bundle != null) {
            state.putAll(bundle);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandleStore) this.handlesLazy.getValue()).handles.entrySet()) {
            String str = (String) entry.getKey();
            Bundle handleState = ((SavedStateSupplier) ((HandleEntry) entry.getValue()).handle.savedStateProvider).saveState();
            // Empty handle states are skipped, so such a key keeps any restored value.
            if (!handleState.isEmpty()) {
                Checks.checkNotNullParameter(str, "key");
                state.putBundle(str, handleState);
            }
        }
        // Clearing the flag lets the next performRestore consume registry state again.
        this.restored = false;
        return state;
    }

    public final void performRestore() {
        // The guard makes repeated calls within one cycle no-ops, since consumeRestoredStateForKey
        // hands out each key's state only once.
        if (!this.restored) {
            Bundle consumed = this.savedStateRegistry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            ObjectPair[] objectPairArr = new ObjectPair[0];
            Bundle state = BundleHelper.bundleOf(Arrays.copyOf(objectPairArr, objectPairArr.length));
            Bundle bundle = this.restoredState;
            if (bundle != null) {
                state.putAll(bundle);
            }
            // Registry values are merged last and override earlier restored entries with the same
            // key.
            if (consumed != null) {
                state.putAll(consumed);
            }
            this.restoredState = state;
            this.restored = true;
            // forces the handles to be created
            ((HandleStore) this.handlesLazy.getValue()).getClass();
        }
    }
}
