package calbetec;

public abstract class CompressionTypeSwitchMap {
   /**
    * Indexed by ItemCreator ordinal: ZIP gives 1, GZIP gives 2, and any other constant gives 0.
    */
   public static final int[] $SwitchMap$calbetec$ItemCreator = new int[ItemCreator.values().length];

   static {
      try {
         $SwitchMap$calbetec$ItemCreator[ItemCreator.ZIP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$calbetec$ItemCreator[ItemCreator.GZIP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
   }
}
