/*
 * Node for an equation system that keeps a duplicate-free, growable array of the rows that
 * reference it, and sorts by its order field. updateLayout stores a weight, marks the node visited
 * and has each row replace this node as a variable; setItem has each row replace itself with a
 * given row. Both then empty the list. reset puts the node's fields back to their starting values
 * so the node can be reused.
 */
package calbetec;

import java.util.Arrays;

public final class RenderNode2 implements Comparable {
    public EquationRow[] children;
    public int childCount;
    public boolean dirty;
    public int flags;
    public int order = -1;
    public int parentIndex = -1;
    public int pendingCount;
    public RestrictionLevel state;
    public float weight;
    public boolean visited = false;

    public final float[] matrix = new float[9];
    public final float[] transform = new float[9];

    public RenderNode2(RestrictionLevel state) {
        this.children = new EquationRow[16];
        this.state = state;
    }

    public final void addChild(EquationRow child) {
        // The linear scan keeps the array free of duplicates, at the cost of O(n) per add.
        for (int i = 0; i < this.childCount; i++) {
            if (this.children[i] == child) {
                return;
            }
        }
        EquationRow[] rows = this.children;
        int i2 = this.childCount;
        // A full array doubles, for example from 16 to 32 slots, before the new row is stored at
        // index childCount.
        if (i2 >= rows.length) {
            this.children = Arrays.copyOf(rows, rows.length * 2);
        }
        EquationRow[] grownRows = this.children;
        int i3 = this.childCount;
        this.childCount = i3 + 1;
        grownRows[i3] = child;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // The difference of the two orders gives the sign: order 2 against 5 gives -3, so lower
        // orders sort first.
        return this.order - ((RenderNode2) obj).order;
    }

    public final void reset() {
        this.state = RestrictionLevel.UNKNOWN;
        this.flags = 0;
        this.order = -1;
        this.parentIndex = -1;
        this.weight = 0.0f;
        this.visited = false;
        // Only occupied slots are cleared, releasing the rows; the array keeps its grown length.
        for (int i = 0; i < this.childCount; i++) {
            this.children[i] = null;
        }
        this.childCount = 0;
        this.pendingCount = 0;
        this.dirty = false;
        Arrays.fill(this.transform, 0.0f);
    }

    public final void setItem(EquationSystem system, EquationRow row) {
        int count = this.childCount;
        for (int i = 0; i < count; i++) {
            this.children[i].replaceRow(system, row, false);
        }
        this.childCount = 0;
    }

    public final String toString() {
        return "" + this.order;
    }

    public final void updateLayout(EquationSystem system, float newWeight) {
        this.weight = newWeight;
        this.visited = true;
        // The count is read once before the loop, so rows handled by the calls are visited over
        // the list as it was when the call began.
        int count = this.childCount;
        this.parentIndex = -1;
        for (int i = 0; i < count; i++) {
            this.children[i].replaceVariable(system, this, false);
        }
        this.childCount = 0;
    }

    public final void removeChild(EquationRow child) {
        for (int i = 0; i < this.childCount; i++) {
            if (this.children[i] == child) {
                // Later rows shift left by one to close the gap and keep their order; removing b
                // from [a, b, c] leaves [a, c].
                while (i < this.childCount - 1) {
                    EquationRow[] rows = this.children;
                    rows[i] = rows[i + 1];
                    i++;
                }
                this.childCount--;
                return;
            }
        }
    }
}
