/*
 * Wraps a provider so that its value is created once and then cached. wrap returns providers that
 * already cache, either this class or Dagger's DoubleCheck, unchanged. Any other provider is
 * stored together with the UNSET marker. The first get calls the stored provider, keeps the result
 * and drops the provider reference.
 */
package calbetec;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class DoubleCheckLazy implements Provider {
   public static final Object UNSET = new Object();
   public volatile Object instance;
   public volatile Provider provider;

   public static Provider wrap(Provider dependency) {
      if (!(dependency instanceof DoubleCheckLazy) && !(dependency instanceof DoubleCheck)) {
         DoubleCheckLazy lazy = new DoubleCheckLazy();
         lazy.instance = UNSET;
         lazy.provider = dependency;
         return lazy;
      } else {
         return dependency;
      }
   }

   @Override
   public final Object get() {
      Object value = this.instance;
      Object created;
      if (value == UNSET) {
         Provider source = this.provider;
         // A null provider means an earlier get has already stored the value and cleared the
         // provider, so the instance field is read again instead of returning the stale UNSET.
         if (source == null) {
            created = this.instance;
            return created;
         }

         created = source.get();
         this.instance = created;
         this.provider = null;
         value = created;
      }

      return value;
   }
}
