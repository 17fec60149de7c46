package com.norvenia.photoslideshowwithmusic.statussaver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.norvenia.photoslideshowwithmusic.statussaver.instagram.activities.NotificationActivityInsta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Instagram downloader's notification screen (started by its own intent): it cancels the
 * notification whose id comes in AUTO_DOWNLOAD and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class InstaNotificationTest {

    @Test
    public void notificationNamedInTheIntentIsCancelled() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("download", "Downloads", NotificationManager.IMPORTANCE_LOW));
        manager.notify(7, new Notification.Builder(app, "download").setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle("Downloaded").build());
        manager.notify(8, new Notification.Builder(app, "download").setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle("Other").build());

        Activity screen = Robolectric.buildActivity(NotificationActivityInsta.class,
                new Intent(app, NotificationActivityInsta.class).putExtra("AUTO_DOWNLOAD", 7)).setup().get();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(manager).getNotification(7));
        assertNotNull(shadowOf(manager).getNotification(8));
    }
}
