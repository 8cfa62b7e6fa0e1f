/*
 * A node of a circular doubly linked list: a new node points prev and next at itself, forming a
 * ring of one.
 */
package calbetec;

import java.util.ArrayList;

public final class LinkedRing {
    public LinkedRing prev;
    public final RingOwner owner;
    public LinkedRing next = this;
    public ArrayList items;

    public LinkedRing(RingOwner owner) {
        this.owner = owner;
        this.prev = this;
    }
}
