/*
 * Marker annotation with no members; as no retention is given, it keeps Java's default class-file
 * retention.
 */
package calbetec;

public @interface ApiMarker {
}
