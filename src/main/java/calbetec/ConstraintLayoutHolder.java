/*
 * Holds seven ConstraintLayout references that are set once in the constructor and kept in public
 * final fields, so callers read the views straight from the fields. getRoot returns the first one
 * as the root view.
 */
package calbetec;

import androidx.constraintlayout.widget.ConstraintLayout;

// class calbetec.ConstraintLayoutHolder
public final class ConstraintLayoutHolder {
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final ConstraintLayout layout3;
    public final ConstraintLayout layout4;
    public final ConstraintLayout layout5;
    public final ConstraintLayout layout6;
    public final ConstraintLayout layout7;

    /**
     * Parameters map in order with the index off by one: constraintLayout goes to layout1,
     * constraintLayout1 to layout2, and so on up to constraintLayout6 to layout7.
     */
    public ConstraintLayoutHolder(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6) {
        this.layout1 = constraintLayout;
        this.layout2 = constraintLayout1;
        this.layout3 = constraintLayout2;
        this.layout4 = constraintLayout3;
        this.layout5 = constraintLayout4;
        this.layout6 = constraintLayout5;
        this.layout7 = constraintLayout6;
    }

    /** The binding's root view (layout1), as MenuFragment returns it from onCreateView. */
    public ConstraintLayout getRoot() {
        return layout1;
    }
}
