/*
 * Contract that compares two callable members of a class and reports its mode.
 */
package calbetec;

public interface ConflictResolver {
    ConflictMode getMode();

    OverrideResult resolve(CallableMember first, CallableMember second, ClassInfo classInfo);
}
