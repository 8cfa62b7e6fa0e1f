/*
 * An abstract base whose subclasses keep a reference to the ItemFactory that made them.
 */
package calbetec;

/**
 * What ModalityFactory.createItem makes: a PrimaryFactoryItem or a SecondaryFactoryItem of its factory.
 */
public abstract class FactoryItem {
    public final ItemFactory factory;

    public FactoryItem(ItemFactory factory) {
        this.factory = factory;
    }
}
