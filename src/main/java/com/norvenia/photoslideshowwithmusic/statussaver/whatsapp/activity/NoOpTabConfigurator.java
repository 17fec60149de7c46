/*
 * Gives TabLayoutMediator a strategy that configures nothing, leaving each tab's text and view to
 * the caller after attach. INSTANCE is one stateless object that can be shared.
 */
package com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.activity;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy;

public final class NoOpTabConfigurator implements TabConfigurationStrategy {
    public static final NoOpTabConfigurator INSTANCE = new NoOpTabConfigurator();

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(tab, "<anonymous parameter 0>");
    }
}
