/*
 * Pairs one Item with a raw ArrayList of items; both references are fixed at construction.
 */
package calbetec;

import java.util.ArrayList;

public final class ItemsHolder {
    public final Item item;
    public final ArrayList items;

    public ItemsHolder(Item item, ArrayList items) {
        this.item = item;
        this.items = items;
    }
}
