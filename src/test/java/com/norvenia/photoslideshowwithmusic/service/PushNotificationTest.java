package com.norvenia.photoslideshowwithmusic.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.ImageSelectionActivity;
import com.norvenia.photoslideshowwithmusic.activity.NotificationDownload;
import com.norvenia.photoslideshowwithmusic.mmaUnity.CallingAndroidClass;
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import unnamed.AppDirectories;
import unnamed.StartupTracker;

/**
 * A featured-theme push: the message posts a notification, its tap opens the Unity screen with the
 * theme, and once the engine hands back control the theme card shows; playing it (the pack is
 * already downloaded) opens image selection for the theme's image count.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void themePushOpensTheThemeCardThenImageSelection() throws Exception {
        StartupTracker.getPrefs(context).saveString("pref_key_start_first_time", "1");
        Bundle payload = new Bundle();
        payload.putString("data", "{\"AppName\":\"New theme\",\"AppDes\":\"Spring is here\",\"ImgUrl\":\"\"}");
        payload.putString("theme", "{\"Id\":\"12\",\"Theme_Name\":\"Spring\",\"Theme_Bundle\":\"spring.unity3d\","
                + "\"SoundFile\":\"spring.mp3\",\"NoOfImages\":\"3\",\"VideoOrCard\":\"1\",\"GameobjectName\":\"spring\"}");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(payload));

        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("New theme", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(UnityPlayerActivity.class.getName(), tap.getComponent().getClassName());

        Activity unity = launch(tap);
        CallingAndroidClass.GotoLauncherActivity(unity);
        idle();
        Activity card = launch(nextOf(NotificationDownload.class));
        File pack = new File(AppDirectories.appDir, ".themedownload/spring.p2v");
        pack.getParentFile().mkdirs();
        assertTrue(pack.createNewFile());
        card.findViewById(R.id.iv_thumb).performClick();
        idle();
        Intent selection = nextOf(ImageSelectionActivity.class);
        assertEquals(3, selection.getIntExtra("NoOfImages", 0));
        assertEquals("New", selection.getStringExtra("NEW_OR_OLD"));
    }

    @Test
    public void messageWithPlainTextValuesPostsANotification() {
        Bundle payload = new Bundle();
        payload.putString("message", "Spring is here");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(payload));

        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
    }

    private static Activity launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The first started activity of the given class, skipping others started before it. */
    private static Intent nextOf(Class<? extends Activity> expected) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null
                || !expected.getName().equals(intent.getComponent().getClassName())));
        if (intent == null) {
            throw new AssertionError(expected.getSimpleName() + " was not started");
        }
        return intent;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
