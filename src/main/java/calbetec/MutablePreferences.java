/*
 * Holds preference values keyed by DataStore preference keys in an insertion-ordered map, which
 * stays writable while a frozen flag reads false. remove and setUnchecked, and set through it,
 * first call checkMutable, which throws once the AtomicBoolean inside mutableFlag is true. Byte
 * arrays are copied on the way in and out, and sets are stored as unmodifiable snapshots, so
 * callers cannot alter stored values afterwards. Equality and hashing compare byte arrays by
 * content, so two instances holding equal arrays agree.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences {
   /**
    * Backing store in insertion order; it is public, and equals treats two instances sharing this
    * same map as equal at once.
    */
   public final LinkedHashMap entries;
   /**
    * Wraps the frozen state; checkMutable reads it as an AtomicBoolean through its frozen field.
    */
   public final SplashAdHolder mutableFlag;

   /**
    * Stores the given map itself rather than a copy, so later changes to that map show through
    * here.
    */
   public MutablePreferences(LinkedHashMap entries, boolean frozen) {
      this.entries = entries;
      this.mutableFlag = new SplashAdHolder(frozen);
   }

   public MutablePreferences(boolean frozen) {
      this(new LinkedHashMap(), frozen);
   }

   /**
    * Returns a read-only snapshot: a new LinkedHashMap in the same order, with byte arrays cloned
    * and all other values shared.
    */
   public final Map asMap() {
      Iterable entrySet = (Iterable)this.entries.entrySet();
      // Capacity is derived from the entry count, and any result below 16 is raised to 16.
      int capacity = MapHelpersKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entrySet, 10));
      if (capacity < 16) {
         capacity = 16;
      }

      Map copy = (Map)(new LinkedHashMap(capacity));
      Iterator iterator = entrySet.iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         Object value = entry.getValue();
         ObjectPair pair;
         // Byte arrays are cloned so a caller writing into the returned array cannot change the
         // stored one.
         if (value instanceof byte[]) {
            Object key = entry.getKey();
            byte[] bytes = (byte[])value;
            byte[] bytesCopy = Arrays.copyOf(bytes, bytes.length);
            Intrinsics.checkNotNullExpressionValue(bytesCopy, "copyOf(this, size)");
            pair = new ObjectPair(key, bytesCopy);
         } else {
            pair = new ObjectPair(entry.getKey(), entry.getValue());
         }

         copy.put(pair.first, pair.second);
      }

      copy = Collections.unmodifiableMap(copy);
      Intrinsics.checkNotNullExpressionValue(copy, "unmodifiableMap(map)");
      return copy;
   }

   /**
    * Throws IllegalStateException once the flag is true; it runs before entries is touched, so a
    * frozen instance is left unchanged.
    */
   public final void checkMutable() {
      if (((AtomicBoolean)this.mutableFlag.frozen).get()) {
         throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
      }
   }

   public final void remove(androidx.datastore.preferences.core.Preferences.Key key) {
      Intrinsics.checkNotNullParameter(key, "key");
      this.checkMutable();
      this.entries.remove(key);
   }

   public final void set(androidx.datastore.preferences.core.Preferences.Key key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.setUnchecked(key, value);
   }

   /**
    * A null value deletes the key instead of storing null; sets become unmodifiable copies and
    * byte arrays are cloned, while other values are stored by reference.
    */
   public final void setUnchecked(androidx.datastore.preferences.core.Preferences.Key key, Object value) {
      Intrinsics.checkNotNullParameter(key, "key");
      this.checkMutable();
      if (value == null) {
         this.remove(key);
      } else {
         if (value instanceof Set) {
            Set set = Collections.unmodifiableSet(CollectionsKt.toSet((Set)value));
            Intrinsics.checkNotNullExpressionValue(set, "unmodifiableSet(set.toSet())");
            this.entries.put(key, set);
         } else if (value instanceof byte[]) {
            LinkedHashMap map = this.entries;
            byte[] bytes = (byte[])value;
            byte[] bytesCopy = Arrays.copyOf(bytes, bytes.length);
            Intrinsics.checkNotNullExpressionValue(bytesCopy, "copyOf(this, size)");
            map.put(key, bytesCopy);
         } else {
            this.entries.put(key, value);
         }

      }
   }

   /**
    * Compares entries only; the frozen flag plays no part. For example {k=[1,2]} equals another
    * {k=[1,2]} held in a different array, because byte arrays go through Arrays.equals.
    */
   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof MutablePreferences)) {
         return false;
      } else {
         MutablePreferences preferences = (MutablePreferences)other;
         if (preferences.entries == this.entries) {
            return true;
         } else if (preferences.entries.size() != this.entries.size()) {
            return false;
         } else {
            Iterable entrySet = (Iterable)preferences.entries.entrySet();
            if (preferences.entries.isEmpty()) {
               return true;
            } else {
               Iterator iterator = entrySet.iterator();

               boolean matches;
               do {
                  if (!iterator.hasNext()) {
                     return true;
                  }

                  Map.Entry entry = (Map.Entry)iterator.next();
                  // A key missing here gives null and fails the match, and so does a byte array on
                  // only one side.
                  Object ownValue = this.entries.get(entry.getKey());
                  if (ownValue != null) {
                     Object otherValue = entry.getValue();
                     if (otherValue instanceof byte[]) {
                        if (ownValue instanceof byte[]) {
                           matches = Arrays.equals((byte[])otherValue, (byte[])ownValue);
                        } else {
                           matches = false;
                        }
                     } else {
                        matches = Intrinsics.areEqual(otherValue, ownValue);
                     }
                  } else {
                     matches = false;
                  }
               } while(matches);

               return false;
            }
         }
      }
   }

   /**
    * Sums the hash of every value, hashing byte arrays by content to stay consistent with equals;
    * keys do not contribute. Values hashing to 3 and 5 give 8.
    */
   @Override
   public final int hashCode() {
      Iterator iterator = this.entries.entrySet().iterator();
      int sum = 0;

      int hash;
      for(hash = 0; iterator.hasNext(); hash = sum) {
         Object value = ((Map.Entry)iterator.next()).getValue();
         if (value instanceof byte[]) {
            sum = Arrays.hashCode((byte[])value);
         } else {
            sum = value.hashCode();
         }

         // sum now holds the running total, which the loop update copies into hash for the next
         // round and the return.
         sum += hash;
      }

      return hash;
   }

   @Override
   public final String toString() {
      // Prints one entry per line between braces with no entry limit, each entry rendered by
      // ENTRY_FORMATTER; two entries a and b give "{", a, ",", b, "}" across four lines.
      return CollectionsKt.joinToString(this.entries.entrySet(), ",\n", "{\n", "\n}", -1, "...", Formatters.ENTRY_FORMATTER);
   }
}
