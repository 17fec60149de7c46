package unnamed;

import android.util.SparseBooleanArray;

/**
 * The selection of one of the status saver's grids (ImageStatusAdapter, VideoAdapter, SavedAdapter)
 * as its action mode sees it.
 */
public final class AdapterWrapper<T extends SelectableAdapter<?>> {
    public final T adapter;

    public AdapterWrapper(T adapter) {
        this.adapter = adapter;
    }

    /**
     * Positions of the selected items.
     */
    public SparseBooleanArray getSelectedIds() {
        return adapter.getSelectedIds();
    }

    public void removeSelection() {
        adapter.clearSelection();
    }
}
