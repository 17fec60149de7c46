/*
 * Lifecycle, saved-state and ViewModel owner for a fragment. Its lifecycle registry and
 * saved-state controller are created lazily, together, by initialize. The three owner getters call
 * initialize themselves, but handleLifecycleEvent, setCurrentState, performRestore and performSave
 * do not, so initialize or one of those getters must run first or these methods hit a null field.
 * isInitialized reports whether creation has happened without forcing it.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.SavedStateRegistryController;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;

public class FragmentLifecycleOwner implements LifecycleOwner, SavedStateRegistryOwner, ViewModelStoreOwner {
    public final Fragment fragment;
    public LifecycleRegistry lifecycleRegistry = null;
    public SavedStateRegistryController savedStateController = null;
    /**
     * Supplied by the caller and returned as is; this class neither creates nor clears it.
     */
    public final ViewModelStore viewModelStore;

    public FragmentLifecycleOwner(Fragment fragment, ViewModelStore viewModelStore) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
    }

    public void handleLifecycleEvent(Lifecycle.Event aVar) {
        this.lifecycleRegistry.handleLifecycleEvent(aVar);
    }

    public void initialize() {
        // Both objects are created under one null check, so either both exist or neither does.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleRegistry(this);
            this.savedStateController = SavedStateRegistryController.create(this);
        }
    }

    public boolean isInitialized() {
        return this.lifecycleRegistry != null;
    }

    public void performRestore(Bundle bundle) {
        this.savedStateController.performRestore(bundle);
    }

    public void performSave(Bundle bundle) {
        this.savedStateController.performSave(bundle);
    }

    public void setCurrentState(Lifecycle.State bVar) {
        this.lifecycleRegistry.setCurrentState(bVar);
    }

    @Override
    public Lifecycle getLifecycle() {
        initialize();
        return this.lifecycleRegistry;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        initialize();
        return this.savedStateController.getSavedStateRegistry();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        initialize();
        return this.viewModelStore;
    }
}
