package calbetec;

public abstract class JsonNames {

   /**
    * The keys are passed to NameOptions.of in the order listed.
    */
   public static final NameOptions NAMES = NameOptions.of("nm", "c", "o", "tr", "hd");
}
