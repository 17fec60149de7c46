/*
 * Keeps the custom tab caption's isSelected flag (the custom_text view) in step with tab selection
 * so that its selected styling follows the active tab. OnlineMusicActivity registers it on its
 * category tabs.
 */
package com.norvenia.photoslideshowwithmusic.downloadmusic

import android.content.res.Resources
import android.widget.TextView

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.norvenia.photoslideshowwithmusic.R

class TabSelectionListener : OnTabSelectedListener {
    /**
     * Sets the caption only for the tab at position 0; other tabs are marked only through
     * onTabReselected.
     */
    override fun onTabSelected(tab: Tab) {
        try {
            if (tab.position == 0 && tab.customView != null) {
                val selectedText = tab.customView!!.findViewById<TextView>(R.id.custom_text)
                selectedText.isSelected = true
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the caption's selected state; tabs without a custom view are ignored.
     */
    override fun onTabUnselected(tab: Tab) {
        if (tab.customView != null) {
            try {
                val unselectedText = tab.customView!!.findViewById<TextView>(R.id.custom_text)
                unselectedText.isSelected = false
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }
    }

    override fun onTabReselected(tab: Tab) {
        if (tab.customView != null) {
            try {
                val selectedText = tab.customView!!.findViewById<TextView>(R.id.custom_text)
                selectedText.isSelected = true
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
