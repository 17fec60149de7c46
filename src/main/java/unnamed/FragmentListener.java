package unnamed;

import com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.fragments.ImageFragment;
import com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.fragments.SavedFragment;
import com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.fragments.VideoFragment;

/**
 * The status saver tab (ImageFragment, VideoFragment or SavedFragment) that an action mode acts
 * for.
 */
public final class FragmentListener<T> {
    public final T fragment;

    public FragmentListener(T fragment) {
        this.fragment = fragment;
    }

    public boolean isSavedTab() {
        return fragment instanceof SavedFragment;
    }

    /**
     * Reloads the tab's list from storage.
     */
    public void refresh() {
        if (fragment instanceof ImageFragment) {
            ((ImageFragment) fragment).refresh();
        } else if (fragment instanceof VideoFragment) {
            ((VideoFragment) fragment).refresh();
        } else {
            ((SavedFragment) fragment).refresh();
        }
    }

    /**
     * The tab's action mode has ended: its handle is dropped and select-all starts over.
     */
    public void onActionModeDestroyed() {
        if (fragment instanceof ImageFragment) {
            ((ImageFragment) fragment).setNullToActionMode();
            ((ImageFragment) fragment).isAllSelected = false;
        } else if (fragment instanceof VideoFragment) {
            ((VideoFragment) fragment).setNullToActionMode();
            ((VideoFragment) fragment).isAllSelected = false;
        } else {
            ((SavedFragment) fragment).setNullToActionMode();
            ((SavedFragment) fragment).isAllSelected = false;
        }
    }

    /**
     * Selects every item, or clears the selection when all were selected.
     */
    public void toggleSelectAll() {
        if (fragment instanceof ImageFragment) {
            ImageFragment tab = (ImageFragment) fragment;
            boolean wasAll = tab.isAllSelected;
            tab.onAllListItemSelected();
            tab.isAllSelected = !wasAll;
        } else if (fragment instanceof VideoFragment) {
            VideoFragment tab = (VideoFragment) fragment;
            boolean wasAll = tab.isAllSelected;
            tab.onAllListItemSelected();
            tab.isAllSelected = !wasAll;
        } else {
            SavedFragment tab = (SavedFragment) fragment;
            boolean wasAll = tab.isAllSelected;
            tab.onAllListItemSelected();
            tab.isAllSelected = !wasAll;
        }
    }
}
