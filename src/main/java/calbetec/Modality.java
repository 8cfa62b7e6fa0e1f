/*
 * Enumerates four modalities and exposes one static PlaceholderHolder as Companion.
 */
package calbetec;

public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;

    public static final PlaceholderHolder Companion = new PlaceholderHolder();
}
