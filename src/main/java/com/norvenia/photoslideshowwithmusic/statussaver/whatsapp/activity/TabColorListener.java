/*
 * Colors a tab's custom title: selected and white when the tab is selected or reselected,
 * unselected and black when it is unselected. It expects each tab's custom view to hold a TextView
 * with id custom_text, as MainStatusActivity inflates it. Tabs without a custom view are left
 * unchanged.
 */
package com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.norvenia.photoslideshowwithmusic.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabColorListener implements TabLayout.OnTabSelectedListener {

    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // If the custom view has no custom_text, the null check throws inside this try, so the
        // error is printed and swallowed and the title color stays unchanged.
        try {
            View customView = tab.getCustomView();
            if (customView != null) {
                TextView tv = (TextView) customView.findViewById(R.id.custom_text);
                Intrinsics.checkNotNullExpressionValue(tv, "caption");
                tv.setSelected(false);
                // Black marks a deselected title.
                tv.setTextColor(Color.BLACK);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * White marks the selected title; the same styling is applied in the method below.
     */
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // A failure here, such as custom_text not being a TextView, is printed and swallowed so
        // tab switching goes on.
        try {
            View customView = tab.getCustomView();
            if (customView != null) {
                TextView tv = (TextView) customView.findViewById(R.id.custom_text);
                Intrinsics.checkNotNullExpressionValue(tv, "caption");
                tv.setSelected(true);
                tv.setTextColor(Color.WHITE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reselecting applies the selected styling again, so a tab tapped a second time still ends up
     * white and selected.
     */
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        try {
            View customView = tab.getCustomView();
            if (customView != null) {
                TextView tv = (TextView) customView.findViewById(R.id.custom_text);
                Intrinsics.checkNotNullExpressionValue(tv, "caption");
                tv.setSelected(true);
                tv.setTextColor(Color.WHITE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
