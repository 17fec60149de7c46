package com.norvenia.photoslideshowwithmusic.remainderapp.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.qtonz.admob.AppOpenManager;
import com.norvenia.photoslideshowwithmusic.MyApplication;

import unnamed.CustomPermissionBinding;
import unnamed.StartupTracker;
import unnamed.StringRes;

/**
 * Activity for handling custom permissions (such as auto-start) required by the app.
 */
public class CustomPermissionActivity extends AppCompatActivity {
    public CustomPermissionBinding binding;

    /**
     * Initializes the activity and sets up the layout and views.
     *
     * @param savedInstanceState The saved state bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CustomPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Get a StartupTracker instance for tracking startup preferences
        StartupTracker startupTracker = StartupTracker.getInstance(this);

        // Set up views and click listeners
        setupViews();

        // Handle the click event for the allow button
        binding.allowButton.setOnClickListener(v -> onAllowClicked(startupTracker, v));
    }

    /**
     * Sets up the UI views and click listeners for the activity.
     */
    private void setupViews() {
        binding.toolbar.backButton.setOnClickListener(this::onCloseClicked);
        binding.toolbar.titleText.setText(getString(StringRes.customPermissionTitle));
    }

    /**
     * Handles the close button click event and navigates back.
     *
     * @param v The view that was clicked
     */
    private void onCloseClicked(View v) {
        // Navigate back when the close button is clicked
        onBackPressed();
    }

    /**
     * Handles the click event for the allow button, opens the appropriate auto-start settings, and updates preferences.
     *
     * @param startupTracker The StartupTracker instance for saving preferences
     * @param v              The view that was clicked
     */
    public final void onAllowClicked(StartupTracker startupTracker, View v) {
        // The preference below is set to true and the activity finishes whatever happens here: no
        // settings screen, a null extra or a swallowed exception all end the same way.
        try {
            // Set the launch count to 1 before opening auto-start settings
            MyApplication.launchCount = 1;

            // BRAND is matched case-insensitively. Only the brand checked here takes the fallback
            // chain in openVivoAutoStart.
            String manufacturer = Build.BRAND;

            if (manufacturer.equalsIgnoreCase("vivo")) {
                // Handle nested try-catch for Vivo devices
                openVivoAutoStart();
            } else {
                // Get the ComponentName from the intent and start the corresponding activity
                ComponentName componentName = getIntent().getParcelableExtra("PACKAGE");
                // A missing "PACKAGE" extra starts nothing, but the permission is still recorded
                // as granted.
                if (componentName != null) {
                    Intent intent = new Intent();
                    intent.setComponent(componentName);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            // Print the stack trace if an exception occurs
            e.printStackTrace();
        }

        // Save the user's choice for auto-start permission
        startupTracker.putBoolean("IsAutoStartPermissionGranted", true);
        finish();
    }

    /**
     * The "PACKAGE" component is tried first. If starting it throws, the two fixed components are
     * tried in turn, and a failure of the last one is printed and dropped. A null extra throws
     * nothing, so no fallback is tried.
     */
    public final void openVivoAutoStart() {
        try {
            ComponentName componentName = getIntent().getParcelableExtra("PACKAGE");
            if (componentName != null) {
                Intent intent = new Intent();
                intent.setComponent(componentName);
                startActivity(intent);
            }
        } catch (Exception e) {

            try {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                startActivity(intent);
            } catch (Exception eV2) {
                try {
                    // Fall back to the iQOO background start-up manager
                    Intent intent = new Intent();
                    intent.setClassName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                    startActivity(intent);
                } catch (Exception eV3) {
                    eV2.printStackTrace();
                }
            }
        }
    }

    /**
     * Sets the launch count to 1 and closes the activity.
     */
    @Override
    public void onBackPressed() {
        // Set the launch count to 1 when the back button is pressed
        MyApplication.launchCount = 1;
        // Close this activity
        finish();
    }

    /**
     * Unlike onAllowClicked, closing this way does not record the auto-start preference.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppOpenManager.getInstance().enableAppResume();
    }
}
