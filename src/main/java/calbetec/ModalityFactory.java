/*
 * ItemFactory that passes 3 to its parent; createItem returns a PrimaryFactoryItem for variant 0
 * and a SecondaryFactoryItem for every other variant.
 */
package calbetec;

public final class ModalityFactory extends ItemFactory {
    public final int variant;

    public ModalityFactory(int variant) {
        super(3);
        this.variant = variant;
    }

    public final FactoryItem createItem() {
        switch (this.variant) {
            case 0:
                return new PrimaryFactoryItem(this);
            default:
                return new SecondaryFactoryItem(this);
        }
    }
}
