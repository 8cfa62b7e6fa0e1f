/*
 * TaskBase subclass that adds nothing and only forwards the int to TaskBase's constructor.
 */
package calbetec;

public final class IndexedTaskImpl extends TaskBase {
    public IndexedTaskImpl(int obj) {
        super(obj);
    }
}
