/*
 * Produces a saved-state Bundle for one of three kinds of target, chosen by kind. Kinds 0 and 1
 * delegate to the target's own save routine. Any other kind stores flow values and provider states
 * through a state handle, then turns the handle's value map into a Bundle.
 */
package calbetec;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateSupplier implements SavedStateProvider {
   public final int kind;
   public final Object target;

   public SavedStateSupplier(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Bundle saveState() {
      switch (this.kind) {
         case 0:
            return BundleHelper.createSavedState((BundleHelper)this.target);
         case 1:
            return ((androidx.fragment.app.OooOo0O)this.target).OoooOoO();
         default:
            // For any kind other than 0 or 1, the target must be a StateHandle, or the cast throws
            // ClassCastException.
            StateHandle handle = (StateHandle)this.target;
            // Store the current value of every tracked flow
            for (Map.Entry entry : (Set<Map.Entry>)MapHelpersKt.simplifyMap((LinkedHashMap)handle.splashDir).entrySet()) {
               handle.putState((String)entry.getKey(), ((MutableStateFlowImpl)(SharedEvents)entry.getValue()).getValue());
            }

            // Store the state of every registered provider
            for (Map.Entry entry : (Set<Map.Entry>)MapHelpersKt.simplifyMap((LinkedHashMap)handle.rewardDir).entrySet()) {
               // Each registered provider's own saveState result is stored under that provider's
               // key.
               handle.putState((String)entry.getKey(), ((SavedStateProvider)entry.getValue()).saveState());
            }

            // Turn the stored values into key/value pairs for the bundle
            LinkedHashMap values = (LinkedHashMap)handle.baseDir;
            ObjectPair[] pairs;
            // An empty map skips the loop and uses a zero-length array.
            if (values.isEmpty()) {
               pairs = new ObjectPair[0];
            } else {
               ArrayList list = new ArrayList<>(values.size());
               for (Map.Entry entry : (Set<Map.Entry>)values.entrySet()) {
                  String key = (String)entry.getKey();
                  Object value = entry.getValue();
                  list.add(new ObjectPair(key, value));
               }
               // Pairs follow the LinkedHashMap's insertion order; for example, keys stored as a
               // then b become pairs (a, x) then (b, y).
               pairs = (ObjectPair[])list.toArray(new ObjectPair[0]);
            }

            // Arrays.copyOf passes bundleOf a same-length copy of the pairs array.
            return BundleUtils.bundleOf(Arrays.copyOf(pairs, pairs.length));
      }
   }
}
