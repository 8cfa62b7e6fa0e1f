/*
 * Represents one side of a layout widget (left, top, right, bottom, baseline or a centre) that can
 * be attached to a side of another widget. connectWithMargin checks compatibility with canConnect,
 * records the target and adds this anchor to the target's dependents set, so each link is known
 * from both ends; reset removes both. getEffectiveMargin and getMargin read the values stored on
 * connection or by setMargin. updateDependents walks the dependents set and passes each
 * dependent's owner to StaticUtils.findDependents.
 */
package calbetec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchor {
    /**
     * Anchors connected to this one. It is created on the first incoming connection and set back
     * to null by reset once empty, so every reader must handle null.
     */
    public HashSet dependents = null;
    public boolean hasMargin;
    public int margin;
    public final ChildLayoutParams owner;
    public ConstraintAnchor target;
    public final ConstraintSide type;
    public RenderNode2 variable;
    /**
     * Integer.MIN_VALUE means no alternate value; connect leaves it at that, and reset restores
     * it.
     */
    public int resolvedValue = Integer.MIN_VALUE;
    public int resolvedOffset = 0;

    public ConstraintAnchor(ChildLayoutParams owner, ConstraintSide type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * Two anchors of the same type connect, except that baseline to baseline needs both owners to
     * have a baseline. Otherwise horizontal sides take only horizontal sides, plus CENTER_X when
     * the other owner is a GuideWidget; vertical sides work the same way with CENTER_Y. A baseline
     * takes anything but LEFT or RIGHT. CENTER refuses BASELINE, CENTER_X and CENTER_Y, and NONE,
     * CENTER_X and CENTER_Y accept no other type. For example, LEFT to CENTER_X is refused unless
     * the other owner is a GuideWidget.
     */
    public final boolean canConnect(ConstraintAnchor anchor) {
        if (anchor == null) {
            return false;
        }
        ChildLayoutParams otherOwner = anchor.owner;
        ConstraintSide otherType = anchor.type;
        ConstraintSide selfType = this.type;

        if (otherType == selfType) {
            return selfType != ConstraintSide.BASELINE || (otherOwner.hasBaseline && this.owner.hasBaseline);
        }
        switch (selfType) {
            case NONE:
            case CENTER_X:
            case CENTER_Y:
                return false;
            case LEFT:
            case RIGHT:
                boolean z = otherType == ConstraintSide.LEFT || otherType == ConstraintSide.RIGHT;
                if (otherOwner instanceof GuideWidget) {
                    return z || otherType == ConstraintSide.CENTER_X;
                }
                return z;
            case TOP:
            case BOTTOM:
                boolean z2 = otherType == ConstraintSide.TOP || otherType == ConstraintSide.BOTTOM;
                if (otherOwner instanceof GuideWidget) {
                    return z2 || otherType == ConstraintSide.CENTER_Y;
                }
                return z2;
            case BASELINE:
                return otherType != ConstraintSide.LEFT && otherType != ConstraintSide.RIGHT;
            case CENTER:
                return otherType != ConstraintSide.BASELINE && otherType != ConstraintSide.CENTER_X && otherType != ConstraintSide.CENTER_Y;
            default:
                // Every ConstraintSide constant has a case above, so this is reached only if the
                // enum gains a constant.
                throw new AssertionError(this.type.name());
        }
    }

    /**
     * Connects with an offset and no alternate value, and still applies the compatibility check.
     */
    public final void connect(ConstraintAnchor anchor, int i) {
        connectWithMargin(anchor, i, Integer.MIN_VALUE, false);
    }

    /**
     * A null anchor disconnects and reports success. Otherwise, unless z is true, an incompatible
     * anchor returns false and nothing changes. On success i becomes the offset, and i2 the value
     * getEffectiveMargin uses once the target's owner has visibility 8.
     */
    public final boolean connectWithMargin(ConstraintAnchor anchor, int i, int i2, boolean z) {
        if (anchor == null) {
            reset();
            return true;
        }
        if (!z && !canConnect(anchor)) {
            return false;
        }
        this.target = anchor;
        if (anchor.dependents == null) {
            anchor.dependents = new HashSet();
        }
        HashSet hashSet = this.target.dependents;
        if (hashSet != null) {
            hashSet.add(this);
        }
        this.resolvedOffset = i;
        this.resolvedValue = i2;
        return true;
    }

    /**
     * Creates this anchor's variable with the UNRESTRICTED level on first use and resets the
     * existing one afterwards, so repeated passes reuse one object.
     */
    public final void ensureVariable() {
        RenderNode2 variable = this.variable;
        if (variable == null) {
            this.variable = new RenderNode2(RestrictionLevel.UNRESTRICTED);
        } else {
            variable.reset();
        }
    }

    /**
     * Gives the anchor across the same owner: left pairs with right and top with bottom. Centres,
     * baseline and NONE have no opposite and return null.
     */
    public final ConstraintAnchor getOpposite() {
        ChildLayoutParams ownerWidget = this.owner;
        switch (this.type) {
            case NONE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
                return null;
            case LEFT:
                return ownerWidget.rightAnchor;
            case TOP:
                return ownerWidget.bottomAnchor;
            case RIGHT:
                return ownerWidget.leftAnchor;
            case BOTTOM:
                return ownerWidget.topAnchor;
            case BASELINE:
                return null;
            default:
                throw new AssertionError(this.type.name());
        }
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * True when some anchor connected here also has its own opposite side connected; an empty or
     * null set gives false.
     */
    public final boolean isDependentWrap() {
        HashSet hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            if (((ConstraintAnchor) it.next()).getOpposite().isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes this anchor from the target's dependents and nulls that set when it becomes empty,
     * keeping the rule that null means none. It then clears its own links and returns the offset,
     * alternate value and margin to their defaults.
     */
    public final void reset() {
        HashSet hashSet;
        ConstraintAnchor constraintAnchor2 = this.target;
        if (constraintAnchor2 != null && (hashSet = constraintAnchor2.dependents) != null) {
            hashSet.remove(this);
            if (this.target.dependents.size() == 0) {
                this.target.dependents = null;
            }
        }
        this.dependents = null;
        this.target = null;
        this.resolvedOffset = 0;
        this.resolvedValue = Integer.MIN_VALUE;
        this.hasMargin = false;
        this.margin = 0;
    }

    /**
     * The margin is kept apart from the connection offset; hasMargin makes getMargin return it.
     */
    public final void setMargin(int i) {
        this.margin = i;
        this.hasMargin = true;
    }

    /**
     * Does nothing when no anchor is connected here; otherwise each dependent's owner gets the
     * same padding, list and group.
     */
    public final void updateDependents(int padding, ArrayList arrayList, DependencyGroup group) {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                StaticUtils.findDependents(((ConstraintAnchor) it.next()).owner, padding, arrayList, group);
            }
        }
    }

    /**
     * Returns 0 when this owner's visibility is 8. If an alternate value was set and the target's
     * owner has visibility 8, that value is returned; otherwise the offset. For example,
     * connectWithMargin(a, 10, 4, false) gives 10, and 4 once a's owner has visibility 8.
     */
    public final int getEffectiveMargin() {
        if (this.owner.visibility == 8) {
            return 0;
        }
        if (this.resolvedValue != Integer.MIN_VALUE) {
            ConstraintAnchor constraintAnchor = this.target;
            if (constraintAnchor != null && constraintAnchor.owner.visibility == 8) {
                return this.resolvedValue;
            }
        }
        return this.resolvedOffset;
    }

    /**
     * Returns 0 until setMargin is called, and again after reset.
     */
    public final int getMargin() {
        if (this.hasMargin) {
            return this.margin;
        }
        return 0;
    }

    /**
     * Joins the owner's debugName and the side, so a debugName of w1 gives w1:LEFT.
     */
    public final String toString() {
        ChildLayoutParams ownerWidget = owner;
        return ownerWidget.debugName + ":" + type.toString();
    }
}
