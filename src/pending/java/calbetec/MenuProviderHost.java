package calbetec;

/**
 * Registry for MenuEntryProvider instances, added and removed one at a time.
 */
public interface MenuProviderHost {
    void addMenuProvider(MenuEntryProvider menuEntryProvider);

    void removeMenuProvider(MenuEntryProvider menuEntryProvider);
}
