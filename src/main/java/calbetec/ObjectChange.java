/*
 * Value object pairing a changed ChangeTarget with the Realm ObjectChangeSet describing the
 * change. The changeset may be null, and equals, hashCode and toString all handle that case.
 */
package calbetec;

import io.realm.ObjectChangeSet;

public final class ObjectChange {

    public final ChangeTarget object;

    public final ObjectChangeSet changeset;

    public ObjectChange(ChangeTarget changeTarget, ObjectChangeSet changeSet) {
        this.object = changeTarget;
        this.changeset = changeSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ObjectChange.class != obj.getClass()) {
            return false;
        }
        ObjectChange other = (ObjectChange) obj;
        // object is dereferenced without a check, so it must be non-null; changeset is compared
        // null-safely below.
        if (!object.equals(other.object)) {
            return false;
        }
        ObjectChangeSet changeSet = other.changeset;
        ObjectChangeSet changeSet2 = changeset;
        if (changeSet2 != null) {
            return changeSet2.equals(changeSet);
        }
        return changeSet == null;
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-multiplier combination, where a null changeset adds 0: an object
        // hash of 2 with a null changeset gives 62.
        int hashCode = object.hashCode() * 31;
        ObjectChangeSet changeSet = changeset;
        return hashCode + (changeSet != null ? changeSet.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ObjectChange{object=" + object + ", changeset=" + changeset + '}';
    }
}
