/*
 * Annotation type with no members, retention or target declared.
 */
package calbetec;

public @interface KeepMarker {}
