/*
 * Holds its parent and its name, both set once at construction; nulls are not checked.
 */
package calbetec;

/**
 * The base of ItemView: its parent and its name.
 */
public abstract class BaseItemView {
    public final ContentParent parent;
    public final String name;

    public BaseItemView(ContentParent parent, String name) {
        this.parent = parent;
        this.name = name;
    }
}
