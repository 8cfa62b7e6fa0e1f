/*
 * Mutable holder of one public Holder or Cache field per service, with no behavior of its own.
 * Every field is null until something assigns it.
 */
package calbetec;

public final class ServiceBindings implements ServiceModule {
    public Holder appColorsHolder;
    public Holder contactsCache;
    public Holder contextHolder;
    public Cache draftsCache;
    public Cache draftsStore;
    public Cache messagesCache;
    public Holder navigatorHolder;
    public Holder nightModeCache;
    public Cache permissionHolder;
    public Cache preferencesHolder;
    public Cache repositoryHolder;
    public Cache scheduleHolder;
    public Cache syncHolder;
    public Cache syncRepoHolder;
    public Cache threadsHolder;
    public Cache badgeHolder;
}
