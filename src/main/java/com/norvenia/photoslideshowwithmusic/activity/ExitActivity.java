/*
 * Shows an exit screen whose one button sends a "tap_exit" analytics event and calls
 * finishAffinity, while Back only finishes this screen. onCreate inflates the binding, sets it as
 * the content view and then wires the button, so the listener always finds a set binding.
 */
package com.norvenia.photoslideshowwithmusic.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norvenia.photoslideshowwithmusic.MyApplication;

import unnamed.ExitBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppLogger;

public final class ExitActivity extends AppCompatActivity {
    public ExitBinding binding;

    private final void setupClickListeners() {
        ExitBinding vb = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            vb = binding;
        }
        // The lambda passes this activity to the static handler, which closes the activity stack.
        vb.exitButton.setOnClickListener(view -> onExitClick(ExitActivity.this, view));
    }

    public static final void onExitClick(ExitActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        new MyApplication().logAnalyticsEvent("tap_exit", new Bundle());
        AppLogger.INSTANCE.debug("P2V", "On exit click");
        try {
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity. Any exception is printed and the screen stays open.
            activity.finishAffinity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back only closes this screen and returns to the previous one, unlike the exit button.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitBinding vb = ExitBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(vb, "inflate(...)");
        binding = vb;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vb = null;
        }
        setContentView(vb.getRoot());
        // An orientation is requested only below API 26. On API 26 and above, none is set here.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(1);
        }
        setupClickListeners();
    }
}
