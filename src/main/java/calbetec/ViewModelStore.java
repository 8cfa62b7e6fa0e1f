/*
 * Keeps view models in a map that remembers insertion order. clear runs each model's clear hook in
 * that order and then empties the map.
 */
package calbetec;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ViewModelStore {
    public final LinkedHashMap viewModels = new LinkedHashMap();

    public final void clear() {
        LinkedHashMap map = this.viewModels;
        Iterator iterator = map.values().iterator();

        while(iterator.hasNext()) {
            CloseableViewModel viewModel = (CloseableViewModel)iterator.next();
            viewModel.clear$lifecycle_viewmodel_release();
        }

        // The map is emptied only after every model has been cleared.
        map.clear();
    }
}
