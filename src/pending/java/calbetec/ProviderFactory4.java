/*
 * Provider whose kind chooses what get() returns from the two stored objects. Kind 0 resolves a
 * ScopedContainer through the owner's resolver. Kind 1 builds a ContextProvider from a context and
 * a name. Any other kind builds a SessionHolder from the host's name and a context. Kinds 1 and
 * the default build a new object on every call.
 */
package calbetec;

import android.content.Context;

public final class ProviderFactory4 implements Provider {
   public final int kind;
   public final Object first;
   public final Object second;

   public ProviderFactory4(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object get() {
      switch (this.kind) {
         case 0:
            ComponentRegistry registry = (ComponentRegistry)this.first;
            // getClass() throws NullPointerException when first is null, so a null registry fails
            // here.
            registry.getClass();
            ComponentOwner owner = (ComponentOwner)this.second;
            return owner.resolver.resolve(new ScopedContainer(owner, registry));
         case 1:
            Context context = (Context)this.first;
            String name = (String)this.second;
            return new ContextProvider(context, name);
         default:
            ComponentHost host = (ComponentHost)this.first;
            String hostName = host.getName();
            Logger logger = (Logger)host.serviceLocator.getInstance(Logger.class);
            // For this kind, second must be a Context, or the cast throws ClassCastException.
            return new SessionHolder((Context)this.second, hostName);
      }
   }
}
