/*
 * Three image source kinds: source, transformed, or none.
 */
package calbetec;

public enum ImageSourceType {
    SOURCE,
    TRANSFORMED,
    NONE
}
