/*
 * Keeps view models by string key in insertion order. Replacing a key calls onCleared on the
 * displaced model. clearAll calls clear on each stored model and then empties the map.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ViewModelRegistry {
    public final Map viewModels = new LinkedHashMap();

    public final void clearAll() {
        Iterator it = viewModels.values().iterator();
        while (it.hasNext()) {
            ((ManagedViewModel) it.next()).clear();
        }
        viewModels.clear();
    }

    public final ManagedViewModel getViewModel(String key) {
        ManagedViewModel viewModel = (ManagedViewModel) viewModels.get(key);
        return viewModel;
    }

    public final Set getKeys() {
        // Returns a copy, so changes to it do not touch the registry; the HashSet does not keep
        // insertion order.
        return new HashSet(viewModels.keySet());
    }

    public final void putViewModel(String key, ManagedViewModel viewModel) {

        ManagedViewModel oldViewModel = (ManagedViewModel) viewModels.put(key, viewModel);
        if (oldViewModel != null) {
            oldViewModel.onCleared();
        }
    }
}
