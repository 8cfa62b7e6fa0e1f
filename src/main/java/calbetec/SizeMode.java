/*
 * Four sizing modes; ordinal() follows the declaration order shown.
 */
package calbetec;

public enum SizeMode {
     FIXED,
     WRAP_CONTENT,
     MATCH_CONSTRAINT,
     MATCH_PARENT
}
