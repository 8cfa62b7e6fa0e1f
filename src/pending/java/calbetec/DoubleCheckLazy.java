package calbetec;

public final class DoubleCheckLazy implements Dependency {
   public static final Object UNSET = new Object();
   public volatile Object instance;
   public volatile Dependency provider;

   /**
    * Already-lazy dependencies are returned as they are, so wrapping twice adds no second layer.
    */
   public static Dependency wrap(Dependency dependency) {
      if (!(dependency instanceof DoubleCheckLazy) && !(dependency instanceof LazyProviderFactory)) {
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
      // UNSET, not null, marks a value not yet created, so a null result is cached too.
      if (value == UNSET) {
         ValueSource source = this.provider;
         // A null provider means an earlier call already created the value; return the stored one.
         if (source == null) {
            created = this.instance;
            return created;
         }

         created = source.get();
         this.instance = created;
         // Dropping the provider releases it once the value is cached.
         this.provider = null;
         value = created;
      }

      return value;
   }
}
