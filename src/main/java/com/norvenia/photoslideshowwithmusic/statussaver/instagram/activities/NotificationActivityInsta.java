/*
 * Cancels the notification whose id arrives in the "AUTO_DOWNLOAD" extra, stores false under
 * "notification_bar" through StartupTracker, then finishes without setting a layout.
 */
package com.norvenia.photoslideshowwithmusic.statussaver.instagram.activities;

import android.app.NotificationManager;
import android.os.Bundle;

import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.StartupTracker;

public class NotificationActivityInsta extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((NotificationManager) Objects.requireNonNull((NotificationManager) getSystemService("notification"))).cancel(getIntent().getIntExtra("AUTO_DOWNLOAD", -1));
        new StartupTracker(this).putBoolean("notification_bar", false);
        finish();
    }
}
