/*
 * Adds nothing to FactoryItem beyond passing the factory to its constructor.
 */
package calbetec;

/**
 * The item of a ModalityFactory of variant 0.
 */
public final class PrimaryFactoryItem extends FactoryItem {
    public PrimaryFactoryItem(ItemFactory factory) {
        super(factory);
    }
}
