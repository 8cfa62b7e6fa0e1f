package calbetec;

import java.util.Set;

public interface ServiceLocator {
   DeferredLocal getFactory(ComponentKey key);

   Provider findFactory(ComponentKey key);

   Provider findProvider(ComponentKey key);

   default Object getInstance(Class type) {
      return this.getInstanceOf(ComponentKey.forClass(type));
   }

   default Object getInstanceOf(ComponentKey key) {
      Provider provider = this.findProvider(key);
      // A key with no provider yields null instead of an exception.
      return provider == null ? null : provider.get();
   }

   default Provider getProvider(Class type) {
      return this.findProvider(ComponentKey.forClass(type));
   }

   default Set getSetOf(ComponentKey key) {
      // Unlike getInstanceOf there is no null check, so findFactory must return a provider for
      // this key.
      return (Set)this.findFactory(key).get();
   }
}
