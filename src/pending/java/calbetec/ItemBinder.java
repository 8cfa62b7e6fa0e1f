package calbetec;

/**
 * Binds one ItemData at an adapter position and returns it through getItemData.
 */
public interface ItemBinder {
    ItemData getItemData();
    void initialize(ItemData itemData, int position);
}
