// Stand-in for kotlin-reflect's internal JDK member status enum (JvmBuiltInsCustomizer's JDKMemberStatus).
package calbetec;

public enum FilterResult {
    HIDDEN,
    VISIBLE,
    DROP,
    NOT_CONSIDERED
}
