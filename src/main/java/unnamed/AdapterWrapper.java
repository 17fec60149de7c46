package unnamed;

import android.util.SparseBooleanArray;

/**
 * The selection of one of the status saver's grids (ImageStatusAdapter, VideoAdapter, SavedAdapter)
 * as its action mode sees it.
 */
public final class AdapterWrapper<T> {
    public final T adapter;

    public AdapterWrapper(T adapter) {
        this.adapter = adapter;
    }

    /**
     * Positions of the selected items.
     */
    public SparseBooleanArray getSelectedIds() {
        if (adapter instanceof ImageStatusAdapter) {
            return ((ImageStatusAdapter) adapter).getSelectedIds();
        }
        if (adapter instanceof VideoAdapter) {
            return ((VideoAdapter) adapter).getSelectedIds();
        }
        return ((SavedAdapter) adapter).getSelectedIds();
    }

    public void removeSelection() {
        if (adapter instanceof ImageStatusAdapter) {
            ((ImageStatusAdapter) adapter).removeSelection();
        } else if (adapter instanceof VideoAdapter) {
            ((VideoAdapter) adapter).clearSelection();
        } else {
            ((SavedAdapter) adapter).clearSelection();
        }
    }
}
