/*
 * Shows one category row in a horizontally scrolling theme list, with a title, a loader, a "see
 * all" link and a fallback message. Each constructor inflates the row layout and then binds its
 * child views, so the loader is visible until showCategory supplies data. A non-null list is
 * stored in themeCategoryData and handed to ThemeListAdapter, while a null list swaps the loader
 * for the no-internet text. The "see all" link opens AllThemeActivity for the stored categoryName
 * and finishes the hosting activity.
 */
package com.norvenia.photoslideshowwithmusic.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.AllThemeActivity;
import com.norvenia.photoslideshowwithmusic.data.ThemeCategoryListData;
import com.norvenia.photoslideshowwithmusic.data.ThemeData;

import unnamed.ThemeListAdapter;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.ViewUtils;

public class BeatsCategoryListView extends LinearLayout {

    public final ThemeCategoryListData themeCategoryData = new ThemeCategoryListData();
    public String categoryName;
    public final Activity activity;
    public TextView categoryNameText;
    public RecyclerView themeRecyclerView;
    public ProgressBar loader;
    public TextView noInternetText;

    public BeatsCategoryListView(Context context) {
        super(context);
        // The cast requires the context to be an Activity; any other context throws
        // ClassCastException here, before the layout is inflated.
        activity = (Activity) context;
        initLayout();
    }

    public BeatsCategoryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;
        initLayout();
    }

    public BeatsCategoryListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        activity = (Activity) context;
        initLayout();
    }

    public final void initViews() {
        // These lookups only succeed because initLayout inflates category_theme_item into this
        // view before calling initViews.
        categoryNameText = findViewById(R.id.tvCategoryName);
        TextView seeAll = findViewById(R.id.tvSeeAll);
        themeRecyclerView = findViewById(R.id.rv_recycler_view);
        loader = findViewById(R.id.pbLoader);
        loader.setVisibility(View.VISIBLE);

        noInternetText = findViewById(R.id.tvNoInternetMsg);
        noInternetText.setTextColor(Color.BLACK);
        ViewUtils.setTextStyle(activity, noInternetText);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        themeRecyclerView.setLayoutManager(layoutManager);
        themeRecyclerView.setHasFixedSize(true);

        seeAll.setOnClickListener(v -> {
            // The flag is set before the new activity starts, and the current activity is then
            // finished so that it leaves the back stack.
            ViewUtils.isSeeAllOpened = true;
            Intent intent = new Intent(activity, AllThemeActivity.class);
            intent.putExtra("CAT_NAME", categoryName);
            activity.startActivity(intent);
            activity.finish();
        });
    }

    public void showCategory(String categoryName, ArrayList<ThemeData> response) {
        // Concatenating with an empty string stores the text "null" when categoryName is null, so
        // the field passed to the adapter and intent is never null, though the title still
        // receives the raw argument.
        this.categoryName = "" + categoryName;
        categoryNameText.setText(categoryName);
        categoryNameText.setTextColor(Color.BLACK);
        // A null response stands for a failed load, while an empty list still takes the adapter
        // path and shows an empty row.
        if (response != null) {
            findViewById(R.id.tvSeeAll).setVisibility(View.VISIBLE);
            themeCategoryData.setData(response);
            showThemeList();
        } else {
            findViewById(R.id.tvSeeAll).setVisibility(View.GONE);
            loader.setVisibility(GONE);
            // Clearing all four compound drawables leaves only the message text visible.
            noInternetText.setCompoundDrawables(null, null, null, null);
            noInternetText.setVisibility(VISIBLE);
        }
    }

    public final void initLayout() {
        // Passing this as the root attaches the inflated children directly to this LinearLayout.
        LinearLayout.inflate(getContext(), R.layout.category_theme_item, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        initViews();
    }

    public final void showThemeList() {

        int width = ViewUtils.dpToPx(activity, 90.0F);
        int height = ViewUtils.dpToPx(activity, 135.0F);

        // requireNonNull fails fast if showThemeList runs before setData has stored a list.
        // The theme row adapter (the one CategoryListView uses) sizes its cards itself.
        ThemeListAdapter viewAdapter = new ThemeListAdapter(activity, Objects.requireNonNull(themeCategoryData.getData()), categoryName, false, false, 1);
        themeRecyclerView.setAdapter(viewAdapter);
        themeRecyclerView.setVisibility(View.VISIBLE);
        loader.setVisibility(GONE);
        noInternetText.setVisibility(GONE);
    }

    /**
     * Only the title and stored name change here; the list, loader and message visibility are left
     * as they were.
     */
    public void setData(String categoryName) {
        this.categoryName = categoryName;
        categoryNameText.setText(categoryName);
    }
}
