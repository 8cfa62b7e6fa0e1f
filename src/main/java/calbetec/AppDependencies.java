/*
 * Creates one shared instance that keeps the ServiceStore singleton and, if none exists yet,
 * creates ContactSource with argument 18.
 */
package calbetec;

public final class AppDependencies {
    public static final AppDependencies instance = new AppDependencies();
    public final ServiceStore store;

    public AppDependencies() {
        ServiceStore serviceStore = ServiceStore.instance;
        if (ContactSource.instance == null) {
            ContactSource.instance = new ContactSource(18);
        }
        this.store = serviceStore;
    }
}
