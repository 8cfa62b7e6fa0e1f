// Stand-in for kotlin-reflect's JvmBuiltInsCustomizer.JDKMemberStatus (package-private in the served library), the enum that VisibilitySwitchMap's copy maps.
package calbetec;

public enum VisibilityState {
    HIDDEN, VISIBLE, NOT_CONSIDERED, DROP
}
