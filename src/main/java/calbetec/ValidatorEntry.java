/*
 * Pairs a data class with a FileWriter; both are fixed at construction.
 */
package calbetec;

public final class ValidatorEntry {
    public final Class dataClass;
    public final FileWriter encoder;

    public ValidatorEntry(Class dataClass, FileWriter encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
