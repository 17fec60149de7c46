package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Shows which tab is selected through the selected state of the tab's custom view. Setting it on
 * the custom view's root passes it to every child, so the tab text of any custom tab layout
 * (WallpaperActivity's custom_tab_view, VideoAlbumActivity's item_tab) follows it.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public TabSelectionListener() {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            customView.setSelected(true);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            customView.setSelected(false);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
