/*
 * Adds nothing to FactoryItem; its constructor only passes the factory up.
 */
package calbetec;

/**
 * The item of a ModalityFactory of any variant but 0.
 */
public final class SecondaryFactoryItem extends FactoryItem {
    public SecondaryFactoryItem(ItemFactory factory) {
        super(factory);
    }
}
