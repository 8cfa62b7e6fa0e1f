/*
 * Five naming policies: none, identity, and three letter-case conventions.
 */
package calbetec;

public enum NamingPolicy {
    NO_POLICY,
    IDENTITY,
    CAMEL_CASE,
    PASCAL_CASE,
    LOWER_CASE_WITH_UNDERSCORES
}
