package calbetec;

public enum ParameterKind {
   INSTANCE,
   CONTEXT,
   EXTENSION_RECEIVER,
   VALUE;

   /**
    * Built once from values() and shared by every getEntries call.
    */
   private static final EnumEntries entries = CoroutineHelper.enumEntries(values());

   public static EnumEntries getEntries() {
      return entries;
   }
}
