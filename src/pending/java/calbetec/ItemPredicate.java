package calbetec;

public interface ItemPredicate {
    /**
     * Returns a boolean decision for a single ItemData.
     */
    boolean invokeItem(ItemData itemData);
}
