/*
 * Shows a music picker with two tabs, My Music and Online Music, each backed by a fragment that is
 * swapped in and out of one shared container. onCreate inflates the binding and sets it as the
 * content view. setupTabs then colors the tabs and fills an empty container, and setClickListeners
 * routes taps to this activity. onClick dispatches by view id: a tab tap logs an analytics event,
 * replaces the fragment and flips the two tab colors, while the back button goes through
 * onBackPressed. The binding field is the state they share, and it must be set before any helper
 * runs.
 */
package com.norvenia.photoslideshowwithmusic.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.qtonz.admob.AppOpenManager;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.unity3d.player.UnityPlayer;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ColorResources;
import androidx.core.content.ContextCompat;
import unnamed.MusicSelectionBinding;
import unnamed.SongSelectFragment;
import unnamed.OnlineMusicFragment;
import unnamed.ViewIds;

public final class MusicSelectionActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned once in onCreate; each read re-checks it and throws an uninitialized-property error
     * if it is still null, so helpers called before onCreate fail.
     */
    public MusicSelectionBinding binding;

    /**
     * All three views share this activity as their listener, so onClick's id checks must cover
     * each of them.
     */
    private final void setClickListeners() {
        MusicSelectionBinding first = this.binding;
        MusicSelectionBinding last = null;
        if (first == null) {
            Intrinsics.throwUninitializedProperty("binding");
            first = null;
        }
        first.tabOnlineMusic.setOnClickListener(this);
        MusicSelectionBinding second = this.binding;
        if (second == null) {
            Intrinsics.throwUninitializedProperty("binding");
            second = null;
        }
        second.tabMyMusic.setOnClickListener(this);
        MusicSelectionBinding third = this.binding;
        if (third == null) {
            Intrinsics.throwUninitializedProperty("binding");
        } else {
            last = third;
        }
        last.backButton.setOnClickListener(this);
    }

    /**
     * Starts on the My Music tab, or on the tab of the fragment restored in the container, so the
     * colors and the visible list agree before any tap.
     */
    private final void setupTabs() {
        // After recreation the fragment manager restores the previous fragment, so finding an
        // OnlineMusicFragment here means the Online tab must be colored as selected.
        boolean online = getSupportFragmentManager().findFragmentById(ViewIds.fragmentContainer) instanceof OnlineMusicFragment;
        MusicSelectionBinding first = this.binding;
        if (first == null) {
            Intrinsics.throwUninitializedProperty("binding");
            first = null;
        }
        first.tabMyMusic.setTextColor(ContextCompat.getColor(this, online ? ColorResources.tabUnselected : ColorResources.tabSelected));
        MusicSelectionBinding second = this.binding;
        if (second == null) {
            Intrinsics.throwUninitializedProperty("binding");
            second = null;
        }
        second.tabOnlineMusic.setTextColor(ContextCompat.getColor(this, online ? ColorResources.tabSelected : ColorResources.tabUnselected));
        // Adds only when the container is empty, so a restored fragment is not joined by a second
        // list on top of it.
        if (getSupportFragmentManager().findFragmentById(ViewIds.fragmentContainer) == null) {
            getSupportFragmentManager().beginTransaction().add(ViewIds.fragmentContainer, new SongSelectFragment()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Reached both from the system back key and from the back button through onClick, so both
        // paths send the same empty-argument message to the Unity "AssetBundle" object.
        super.onBackPressed();
        UnityPlayer.UnitySendMessage("AssetBundle", "reselectedImagesPath", "");
        finish();
    }

    @Override
    public void onClick(View v) {
        MusicSelectionBinding last = null;
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        if (id == ViewIds.tabMyMusic) {
            // Incremented on each tab tap, including a tap on the tab that is already selected.
            MyApplication.launchCount++;
            new MyApplication().logAnalyticsEvent("tap_music_selection_my_music", new Bundle());
            // Replace, not add, keeps a single fragment in the container; tapping the selected tab
            // again still builds a fresh SongSelectFragment.
            getSupportFragmentManager().beginTransaction().replace(ViewIds.fragmentContainer, new SongSelectFragment()).commit();
            MusicSelectionBinding first = this.binding;
            if (first == null) {
                Intrinsics.throwUninitializedProperty("binding");
                first = null;
            }
            first.tabMyMusic.setTextColor(ContextCompat.getColor(this, ColorResources.tabSelected));
            MusicSelectionBinding second = this.binding;
            if (second == null) {
                Intrinsics.throwUninitializedProperty("binding");
            } else {
                last = second;
            }
            // Colors are set directly here rather than through setupTabs, so they stay in step
            // with the fragment just committed.
            last.tabOnlineMusic.setTextColor(ContextCompat.getColor(this, ColorResources.tabUnselected));
        } else if (id == ViewIds.tabOnlineMusic) {
            MyApplication.launchCount++;
            new MyApplication().logAnalyticsEvent("tap_music_selection_online_music", new Bundle());
            getSupportFragmentManager().beginTransaction().replace(ViewIds.fragmentContainer, new OnlineMusicFragment()).commit();
            MusicSelectionBinding first = this.binding;
            if (first == null) {
                Intrinsics.throwUninitializedProperty("binding");
                first = null;
            }
            first.tabMyMusic.setTextColor(ContextCompat.getColor(this, ColorResources.tabUnselected));
            MusicSelectionBinding second = this.binding;
            if (second == null) {
                Intrinsics.throwUninitializedProperty("binding");
            } else {
                last = second;
            }
            last.tabOnlineMusic.setTextColor(ContextCompat.getColor(this, ColorResources.tabSelected));
        } else if (id == ViewIds.backButton) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MusicSelectionBinding inflate = MusicSelectionBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedProperty("binding");
            inflate = null;
        }
        // The binding must be attached before setupTabs, which reads its tab views and adds into
        // its container.
        setContentView(inflate.getRoot());
        setupTabs();
        setClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from other screens.
        AppOpenManager.getInstance().enableAppResume();
    }
}
