package calbetec;

import androidx.core.view.MenuProvider;

/**
 * Registry for MenuProvider instances, added and removed one at a time.
 */
public interface MenuProviderHost {
    void addMenuProvider(MenuProvider menuEntryProvider);

    void removeMenuProvider(MenuProvider menuEntryProvider);
}
