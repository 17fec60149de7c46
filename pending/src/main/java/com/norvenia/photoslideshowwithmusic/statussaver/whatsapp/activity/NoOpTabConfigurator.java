package com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.activity;

import com.google.android.material.tabs.TabLayout;

import unnamed.NullChecks;
import unnamed.TabConfigurator;

/**
 * Shared stateless instance; tab titles are set later by the activity, so this configurator leaves
 * tabs untouched.
 */
public final class NoOpTabConfigurator implements TabConfigurator {
    public static final NoOpTabConfigurator INSTANCE = new NoOpTabConfigurator();

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        NullChecks.checkNotNullParameter(tab, "<anonymous parameter 0>");
    }
}
