/*
 * Looks up dependencies by qualified key. Default methods wrap plain classes as unqualified keys
 * and unwrap providers into instances or sets.
 */
package calbetec;

import com.google.firebase.inject.Provider;
import com.google.firebase.components.Qualified;

import java.util.Set;

public interface ServiceLocator {
   com.google.firebase.inject.Deferred getFactory(Qualified key);

   Provider findFactory(Qualified key);

   Provider findProvider(Qualified key);

   default Object getInstance(Class type) {
      return this.getInstanceOf(Qualified.unqualified(type));
   }

   default Object getInstanceOf(Qualified key) {
      Provider provider = this.findProvider(key);
      // A missing provider yields null rather than an exception.
      return provider == null ? null : provider.get();
   }

   default Provider getProvider(Class type) {
      return this.findProvider(Qualified.unqualified(type));
   }

   default Set getSetOf(Qualified key) {
      // Has no null check, unlike getInstanceOf: if findFactory returns null, this throws
      // NullPointerException.
      return (Set)this.findFactory(key).get();
   }
}
