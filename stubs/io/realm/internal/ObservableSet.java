/* Stands for Realm's native core, which has no desktop build: a set that the core tells of its changes. */
package io.realm.internal;

public interface ObservableSet {
    void notifyChangeListeners(long nativeChangeSetPtr);
}
