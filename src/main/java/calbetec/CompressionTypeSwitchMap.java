/*
 * Maps each FileExtension ordinal to a switch case number: ZIP to 1, GZIP to 2, and every other
 * constant stays 0.
 */
package calbetec;

import com.airbnb.lottie.network.FileExtension;

public abstract class CompressionTypeSwitchMap {
   public static final int[] $SwitchMap$calbetec$ItemCreator = new int[FileExtension.values().length];

   static {
      // Each entry has its own try, so a constant absent from the runtime enum is skipped without
      // stopping the rest.
      try {
         $SwitchMap$calbetec$ItemCreator[FileExtension.ZIP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$calbetec$ItemCreator[FileExtension.GZIP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
   }
}
