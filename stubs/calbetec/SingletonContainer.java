// Stand-in for kotlin-reflect's internal one-element set (SmartSet) that ModCountIterator walks.
package calbetec;

public abstract class SingletonContainer {
    public Object value;
    public int modCount;

    public static int initialModCount(SingletonContainer container) {
        return container.modCount;
    }

    public static int currentModCount(SingletonContainer container) {
        return container.modCount;
    }

    public static int reportedModCount(SingletonContainer container) {
        return container.modCount;
    }

    public abstract void clear();
}
