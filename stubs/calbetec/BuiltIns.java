// Stand-in for kotlin-reflect's internal KotlinBuiltIns as a type constructor hands it out (BuiltIns in the copies).
package calbetec;

public interface BuiltIns {
}
