/*
 * Holds the int its subclass passes in, fixed once set.
 */
package calbetec;

/**
 * The base of ModalityFactory, made with an int that it keeps.
 */
public abstract class ItemFactory {
    public final int kind;

    public ItemFactory(int kind) {
        this.kind = kind;
    }
}
