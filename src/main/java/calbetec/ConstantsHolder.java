/*
 * Exposes one shared ChangeSet instance, built with 14, as a constant.
 */
package calbetec;

public final class ConstantsHolder {
    public static final ChangeSet DEFAULT_TYPE_ADAPTER = new ChangeSet(14);
}
