/*
 * A list row for one sound file: it inflates its layout into itself, routes taps on the row and on
 * its button to listeners the owner supplies, and setData draws play or pause state for the bound
 * SdcardRes. The three listeners must be set through the setters before the first tap, or the
 * click handlers throw. setData must run before a row tap, because handleRowClick reads
 * musicDetails. The context passed in must be an Activity, since both constructors cast it.
 */
package com.norvenia.photoslideshowwithmusic.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.data.SdcardRes;
import com.norvenia.photoslideshowwithmusic.databinding.SdcardSoundRowItemBinding;
import com.norvenia.photoslideshowwithmusic.downloadmusic.utils.UtilsSong;

import unnamed.AppLogger;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class MusicView extends ConstraintLayout {
    /**
     * The constructor's context cast to Activity; a non-Activity context throws
     * ClassCastException. setData uses it to resolve background colors.
     */
    public final Activity activity;
    public SdcardSoundRowItemBinding binding;
    public View.OnClickListener onItemClick;
    public View.OnClickListener onItemPauseClick;
    public View.OnClickListener onUseClick;
    /**
     * Null until setData runs; a row tap before that throws NullPointerException inside
     * handleRowClick's try, which is only printed.
     */
    public SdcardRes musicDetails;

    public MusicView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // A null context fails here, before the cast.
        Intrinsics.checkNotNull(context);
        this.activity = (Activity) context;
        inflateBinding();
    }

    /**
     * Runs once per construction, from inflateBinding: the button goes to handleUseClick and the
     * whole row root goes to handleRowClick.
     */
    public final void bindListeners() {
        this.binding.button.setOnClickListener(view -> handleUseClick(MusicView.this, view));
        this.binding.getRoot().setOnClickListener(view -> handleRowClick(MusicView.this, view));
    }

    // Toggles the selection: selecting notifies the item listener, deselecting pauses and resets the play icon.
    public static final void handleRowClick(MusicView musicView, View view) {
        Intrinsics.checkNotNullParameter(musicView, "this$0");
        try {
            MyApplication.clickCount++;
            AppLogger.INSTANCE.log("P2V", "Checkbox path " + musicView.musicDetails.getMusicNativePath());
            if (!musicView.musicDetails.isChecked()) {
                musicView.musicDetails.setChecked(true);
                View.OnClickListener onClickListener = musicView.onItemClick;
                if (onClickListener == null) {
                    // This call always throws, so the null assignment after it is never reached;
                    // in this handler the exception is caught below and only printed.
                    Intrinsics.throwUninitializedPropertyAccessException("mOnClick");
                    onClickListener = null;
                }
                // The listener receives the row root, not the tapped view.
                onClickListener.onClick(musicView.binding.getRoot());
                return;
            }
            musicView.musicDetails.setChecked(false);
            View.OnClickListener onClickListener2 = musicView.onItemPauseClick;
            if (onClickListener2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mOnPauseClick");
                onClickListener2 = null;
            }
            onClickListener2.onClick(musicView.binding.getRoot());
            // Only deselecting resets the icon here; the pause look comes from setData.
            musicView.binding.icon.setImageResource(R.drawable.ic_play_arrow);
            musicView.binding.icon.setBackgroundResource(R.drawable.button_circle_background);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void inflateBinding() {
        // Passing this as the root attaches the inflated children directly to this
        // ConstraintLayout, and bind looks them up from that view.
        SdcardSoundRowItemBinding bind = SdcardSoundRowItemBinding.bind(inflate(getContext(), R.layout.sdcard_sound_row_item, this));
        Intrinsics.checkNotNullExpressionValue(bind, "bind(\n            View.i\u2026s\n            )\n        )");
        this.binding = bind;
        bindListeners();
    }

    public final void setData(SdcardRes sdcardRes) {
        Intrinsics.checkNotNullParameter(sdcardRes, "mMusicDetails");
        try {
            this.musicDetails = sdcardRes;
            // Shown again on every bind, whatever state the row had before.
            this.binding.button.setVisibility(View.VISIBLE);
            this.binding.titleText.setText(this.musicDetails.getMusicName());
            // The descriptions are a fixed prefix plus the name, so a song named "Rain" gets
            // "label_music_name_Rain".
            this.binding.titleText.setContentDescription("label_music_name_" + this.musicDetails.getMusicName());
            this.binding.button.setContentDescription("label_music_btn_" + this.musicDetails.getMusicName());
            this.binding.icon.setContentDescription("label_music_play_pause_" + this.musicDetails.getMusicName());
            // Pause look needs both conditions: an item that is checked but whose path differs
            // from UtilsSong.last_sel_sound takes this branch and shows the play icon on the Bg
            // color.
            if (!sdcardRes.isChecked() || !Intrinsics.areEqual(UtilsSong.last_sel_sound, sdcardRes.getMusicNativePath())) {
                this.binding.icon.setImageResource(R.drawable.ic_play_arrow);
                this.binding.icon.setBackgroundResource(R.drawable.button_circle_background);
                setBackgroundColor(ContextCompat.getColor(this.activity, R.color.Bg));
                return;
            }
            this.binding.icon.setImageResource(R.drawable.ic_pause);
            this.binding.icon.setBackgroundResource(R.drawable.button_circle_background_pause);
            setBackgroundColor(ContextCompat.getColor(this.activity, R.color.mustard));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setOnItemClick(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.onItemClick = onClickListener;
    }

    public final void setOnItemPauseClick(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.onItemPauseClick = onClickListener;
    }

    public final void setOnUseClick(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.onUseClick = onClickListener;
    }

    /**
     * Unlike handleRowClick there is no try here, so a missing use listener propagates out of
     * click dispatch.
     */
    public static final void handleUseClick(MusicView musicView, View view) {
        Intrinsics.checkNotNullParameter(musicView, "this$0");
        // Both handlers bump the shared static counter before calling their listener.
        MyApplication.clickCount++;
        View.OnClickListener onClickListener = musicView.onUseClick;
        if (onClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOnClickUse");
            onClickListener = null;
        }
        onClickListener.onClick(musicView.binding.getRoot());
    }

    /**
     * Same setup as the three-argument constructor, checking the context with
     * checkNotNullParameter instead.
     */
    public MusicView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.activity = (Activity) context;
        inflateBinding();
    }
}
