/*
 * Each instance stands for a single colour lookup: the constructor fixes kind, and every apply
 * call hands its scheme to the lookup that kind selects and returns that lookup's value as a plain
 * Object. kind is the only state and it never changes, so one instance can be applied to any
 * number of schemes and always answers with the same lookup.
 */
package calbetec;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * Maps a DynamicScheme to one of thirty MaterialDynamicColors lookups. Kinds 0 to 28 each pick a
 * fixed lookup, and any other value takes the last. Stored kinds depend on these numbers, so
 * reordering the cases changes which colour existing instances return.
 */
public final class DynamicColorFunction2 implements Function {
   /**
    * Public and final, so callers may read it, but no code can change which lookup an instance
    * uses after it is built.
    */
   public final int kind;

   /**
    * No range check happens here; any int is stored, and the choice is made only in apply. For
    * example, kinds 29, 40 and -1 all construct fine and later return identical colours from the
    * default lookup.
    */
   public DynamicColorFunction2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object scheme) {
      // Every branch, default included, assigns result, so the return below never sees it unset.
      Object result;
      // The argument must be a DynamicScheme, or the cast throws before any lookup runs.
      switch (this.kind) {
         case 0:
            result = MaterialDynamicColors.o000O0Oo((DynamicScheme)scheme);
            // Each case ends in break; removing one would let control fall into the next case and
            // overwrite result with a different colour.
            break;
         case 1:
            result = MaterialDynamicColors.o000o0oo((DynamicScheme)scheme);
            break;
         case 2:
            result = MaterialDynamicColors.o000OoOO((DynamicScheme)scheme);
            break;
         case 3:
            result = MaterialDynamicColors.OooOO0O((DynamicScheme)scheme);
            break;
         case 4:
            result = MaterialDynamicColors.o0000Oo((DynamicScheme)scheme);
            break;
         case 5:
            result = MaterialDynamicColors.o00000((DynamicScheme)scheme);
            break;
         case 6:
            result = MaterialDynamicColors.OooOO0((DynamicScheme)scheme);
            break;
         case 7:
            result = MaterialDynamicColors.o000O0O((DynamicScheme)scheme);
            break;
         case 8:
            result = MaterialDynamicColors.o000o0o0((DynamicScheme)scheme);
            break;
         case 9:
            result = MaterialDynamicColors.OooOo0O((DynamicScheme)scheme);
            break;
         case 10:
            result = MaterialDynamicColors.OoooOoO((DynamicScheme)scheme);
            break;
         case 11:
            result = MaterialDynamicColors.o00O0O((DynamicScheme)scheme);
            break;
         case 12:
            result = MaterialDynamicColors.o000OO0o((DynamicScheme)scheme);
            break;
         case 13:
            result = MaterialDynamicColors.o000Ooo((DynamicScheme)scheme);
            break;
         case 14:
            result = MaterialDynamicColors.o0000O00((DynamicScheme)scheme);
            break;
         case 15:
            result = MaterialDynamicColors.o000o00O((DynamicScheme)scheme);
            break;
         case 16:
            result = MaterialDynamicColors.OooOo00((DynamicScheme)scheme);
            break;
         case 17:
            result = MaterialDynamicColors.o000O0oO((DynamicScheme)scheme);
            break;
         case 18:
            result = MaterialDynamicColors.OoooOoo((DynamicScheme)scheme);
            break;
         case 19:
            result = MaterialDynamicColors.o000o0o((DynamicScheme)scheme);
            break;
         case 20:
            result = MaterialDynamicColors.o0000OoO((DynamicScheme)scheme);
            break;
         case 21:
            result = MaterialDynamicColors.o0ooOoO((DynamicScheme)scheme);
            break;
         case 22:
            result = MaterialDynamicColors.o0OoO0o((DynamicScheme)scheme);
            break;
         case 23:
            result = MaterialDynamicColors.OooO0oO((DynamicScheme)scheme);
            break;
         case 24:
            result = MaterialDynamicColors.o000O00((DynamicScheme)scheme);
            break;
         case 25:
            result = MaterialDynamicColors.Oooo0o((DynamicScheme)scheme);
            break;
         case 26:
            result = MaterialDynamicColors.Ooooo0o((DynamicScheme)scheme);
            break;
         case 27:
            result = MaterialDynamicColors.o00000Oo((DynamicScheme)scheme);
            break;
         case 28:
            result = MaterialDynamicColors.o00000o0((DynamicScheme)scheme);
            break;
         // Negative kinds and every kind of 29 or more land here.
         default:
            // The default has no break because it is the last branch, and control leaves the
            // switch anyway.
            result = MaterialDynamicColors.OoooOO0((DynamicScheme)scheme);
      }

      // The lookup's value is returned as it came, with no null check or conversion, so whatever
      // that lookup yields for this scheme reaches the caller unchanged.
      return result;
   }
}
