/*
 * Enum whose toString returns the lowercase string each constant was declared with, for example
 * native.
 */
package calbetec;

public enum ScriptTarget {
   NATIVE("native"),
   JAVASCRIPT("javascript"),
   NONE("none");

   private final String owner;

   private ScriptTarget(String owner) {
      this.owner = owner;
   }

   @Override
   public String toString() {
      return this.owner;
   }
}
