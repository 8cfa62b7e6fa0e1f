/*
 * Base class giving subclasses a shallow field-by-field copy through Object.clone, and
 * identity-only equality, so two distinct instances never compare equal, not even a clone and its
 * source.
 */
package calbetec;

public abstract class CloneableEntity implements Cloneable {

    @Override
    public final CloneableEntity clone() {
        try {
            return (CloneableEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CloneableEntity)) {
            return false;
        }
        return this == o;
    }
}
