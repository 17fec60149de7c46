/*
 * Shows one category as a title, a horizontally scrolling theme list and a See All button. The
 * constructors inflate the binding, which also sets up the list and the click handler, except in
 * the layout editor. Callers then pass a name and themes to setCategory, which copies them and
 * calls showThemes to filter them and attach an adapter. See All logs the tap, resets some shared
 * flags and replaces the current screen with AllThemeActivity for that category.
 */
package com.norvenia.photoslideshowwithmusic.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.activity.AllThemeActivity;
import com.norvenia.photoslideshowwithmusic.data.ThemeData;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.CategoryListBinding;
import unnamed.ThemeListAdapter;

public final class CategoryListView extends LinearLayout {

    /**
     * Static, so one value is shared by every instance; it starts at 1 and is read and written
     * through the static accessors below.
     */
    public static int randomNumber = 1;

    public int position;
    public final ArrayList<ThemeData> themeList = new ArrayList<>();
    public final Activity activity;
    public CategoryListBinding binding;
    public String catName;

    public CategoryListView(Context context) {
        super(context);
        // The context is cast to Activity, so building this view with any other Context throws
        // ClassCastException; the activity is later used to start and finish screens.
        activity = (Activity) context;
        // In the layout editor preview inflation is skipped, so binding stays null there and
        // setCategory would fail.
        if (!isInEditMode()) {
            inflateBinding();
        }
    }

    public CategoryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;
        if (!isInEditMode()) {
            inflateBinding();
        }
    }

    /**
     * Called when the user taps See All button to navigate to AllThemeActivity.
     *
     * @param categoryListView CategoryListView instance
     * @param view             See All Button
     */
    public static void onSeeAllClick(final CategoryListView categoryListView, final View view) {
        MyApplication.launchCount++;

        MyApplication myApplication = new MyApplication();
        // The event name carries the category, e.g. catName "Love" gives "tap_see_all_Love".
        myApplication.logAnalyticsEvent("tap_see_all_" + categoryListView.catName, new Bundle());
        AppUtils.themeLocked = false;
        AppUtils.Companion.setWifiAvailable(false);
        AppLogger.INSTANCE.log("TagCat", "Selected Cat Name->" + categoryListView.catName);

        final Intent intent = new Intent(categoryListView.activity, AllThemeActivity.class);
        intent.putExtra("CAT_NAME", categoryListView.catName);
        categoryListView.activity.startActivity(intent);
        // Finishing the current activity after starting the new one removes it from the back
        // stack, so Back does not return here.
        categoryListView.activity.finish();
    }

    public void setupViews() {

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.seeAll.setOnClickListener(view -> CategoryListView.onSeeAllClick(CategoryListView.this, view));
    }

    public void inflateBinding() {
        binding = CategoryListBinding.inflate(LayoutInflater.from(getContext()));
        // The inflated layout is added as this view's only child, then this view is set to fill
        // the parent's width and wrap its height.
        addView(binding.getRoot());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setupViews();
    }

    public void showThemes() {
        boolean isGrid = false;
        try {
            // Only the first theme's type is checked. For "8" or "9", every theme is kept only if
            // its app version parses to at least 20.4 (e.g. "20.3" is dropped, "21.0" kept), and
            // grid mode is used. A version that fails to parse throws before clear runs, so the
            // catch leaves the list unfiltered and isGrid false.
            if (!themeList.isEmpty() && ("8".equals(themeList.get(0).getVideoOrCard()) || "9".equals(themeList.get(0).getVideoOrCard()))) {
                List<ThemeData> filteredThemes = themeList.stream().filter(i -> Float.parseFloat(i.getAppVersion()) >= 20.4f).collect(Collectors.toList());
                themeList.clear();
                themeList.addAll(filteredThemes);
                isGrid = true;
            }
            // For type "12" the shared cachedFolders list is replaced with this category's themes.
            if (!themeList.isEmpty() && "12".equals(themeList.get(0).getVideoOrCard())) {
                AppUtils.cachedFolders.clear();
                AppUtils.cachedFolders.addAll(themeList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        AppLogger.INSTANCE.log("TagTest", "Cat Name->" + catName + "   Grid->" + isGrid);
        AppLogger.INSTANCE.log("THEME_DATA", "Category ListView --> " + themeList);
        ThemeListAdapter themeListAdapter = new ThemeListAdapter(activity, themeList, catName, false, isGrid, -1);
        binding.recyclerView.setAdapter(themeListAdapter);
        // The list is shown and the empty view and progress bar hidden even when themeList is
        // empty.
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
    }


    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The data is copied into themeList, replacing earlier contents; passing null makes addAll
     * throw NullPointerException.
     */
    public void setCategory(String catName, ArrayList<ThemeData> data) {
        this.catName = catName;
        binding.titleView.setText(catName);
        themeList.clear();
        themeList.addAll(data);
        binding.seeAll.setVisibility(View.VISIBLE);
        // Content descriptions are built from the category name, e.g. "label_see_all_Love".
        binding.seeAll.setContentDescription("label_see_all_" + catName);
        binding.titleView.setContentDescription("label_cat_name_" + catName);
        binding.recyclerView.setContentDescription("label_rv_" + catName);
        showThemes();
    }

    public static int getRandomNumber() {
        return randomNumber;
    }

    public static void setRandomNumber(int randomNumber) {
        CategoryListView.randomNumber = randomNumber;
    }
}
