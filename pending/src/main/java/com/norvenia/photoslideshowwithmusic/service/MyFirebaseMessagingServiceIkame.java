/*
 * Receives Firebase Cloud Messaging callbacks and turns data messages into on-device notifications
 * through NotificationHelper. onMessageReceived parses the message data into a JSONObject and
 * hands it to handlePayload, which picks one of four notification kinds: theme, update, picture or
 * plain. onNewToken stores the new registration token in the "ah_firebase" preferences, broadcasts
 * it inside the app and subscribes to three topics. Every path that shows a notification first
 * replaces the shared notificationHelper field with a fresh instance built on the application
 * context.
 */
package com.norvenia.photoslideshowwithmusic.service;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meltato.android.sdk.core.fcm.BaseIkFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

import unnamed.AppLogger;
import unnamed.NotificationHelper;
import unnamed.StartupTracker;

/**
 * Firebase notification service to receive incoming notifications from firebase
 */
@StabilityInferred(parameters = 0)
public final class MyFirebaseMessagingServiceIkame extends BaseIkFirebaseMessagingService {

    /**
     * Notification helper
     */
    public NotificationHelper notificationHelper;

    /**
     * Called when message is received.
     *
     * @param remoteMessage remoteMessage Object.
     */
    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        try {
            AppLogger.INSTANCE.e("P2V", "Notification message received " + remoteMessage.getData());
            // Nothing is handled unless StartupTracker returns true for the "NOTIFICATION_" key;
            // true is passed as the default.
            if (new StartupTracker(this).getBoolean("NOTIFICATION_", true)) {
                if (!remoteMessage.getData().isEmpty()) {
                    // The data map's string form is parsed as JSON; a parse error lands in the
                    // catch below, so the message is dropped after a stack trace.
                    final JSONObject jsonObject = new JSONObject(remoteMessage.getData().toString());
                    handlePayload(jsonObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Branch order decides the result: a "theme" object wins over "update", and both win over the
     * picture or plain fallback. Title, description and image URL start as fixed defaults and are
     * replaced only when a "data" object is present.
     */
    public final void handlePayload(JSONObject jsonObject) {
        try {
            AppLogger.INSTANCE.e("P2V", "Firebase Notification " + jsonObject);
            String appName = "Photo Slideshow with Music";
            String appDes = "Photo Slideshow with Music";
            String imgUrl = "";

            // If the json contains data
            if (jsonObject.has("data")) {
                // When "data" exists, all three keys must be present; a missing one makes
                // getString throw, the catch swallows it and no notification appears.
                JSONObject data = jsonObject.getJSONObject("data");
                appName = data.getString("AppName");
                appDes = data.getString("AppDes");
                imgUrl = data.getString("ImgUrl");
            }
            if (jsonObject.has("theme")) {
                JSONObject data = jsonObject.getJSONObject("theme");
                notificationHelper = new NotificationHelper(getApplicationContext());
                // The whole theme object goes to the helper as a JSON string; returning here skips
                // the update and fallback branches.
                notificationHelper.showThemeNotification(appName, appDes, imgUrl, data.toString());
                return;
            }
            if (jsonObject.has("update")) {
                JSONObject update = jsonObject.getJSONObject("update");
                String data = update.getString("Application_Version");
                // Example: "2600" parses above 2545 and shows the update notification; "100" falls
                // through to the fallback below; a non-numeric string throws and is swallowed.
                if (Integer.parseInt(data) > 2545) {
                    notificationHelper = new NotificationHelper(getApplicationContext());
                    notificationHelper.showUpdateNotification(appName, appDes, imgUrl);
                    return;
                }
            }

            // TextUtils.isEmpty treats null and "" alike, so a payload without "data" (imgUrl
            // still "") gets the plain notification.
            if (!TextUtils.isEmpty(imgUrl)) {
                showImageNotification(appName, appDes, imgUrl);
            } else {
                showDefaultNotification(appName, appDes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onNewToken(String newToken) {
        // Stored before the broadcast, so a receiver reading "regId" from "ah_firebase" already
        // sees the new value, because apply updates the in-memory preferences at once.
        saveToken(newToken);
        AppLogger.INSTANCE.e("P2V", "Firebase token " + newToken);

        // Notify that registration has completed.
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", newToken);
        // Only receivers registered in this process get this broadcast; the action is
        // "registrationComplete" and the token travels in the "token" extra.
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
        subscribeToTopics();
    }

    /**
     * Adds nothing; it only forwards to the base class.
     */
    @Override
    public void handleIntentSdk(Intent intent) {
        super.handleIntentSdk(intent);
    }

    /**
     * Runs on every token refresh; the Tasks returned by subscribeToTopic are not observed here.
     */
    public final void subscribeToTopics() {
        FirebaseMessaging.getInstance().subscribeToTopic("global");
        FirebaseMessaging.getInstance().subscribeToTopic("newtheme");
        FirebaseMessaging.getInstance().subscribeToTopic("newinfo");
    }

    /**
     * Shows a notification without an image.
     */
    public final void showDefaultNotification(String title, String body) {
        notificationHelper = new NotificationHelper(getApplicationContext());
        // Static helper taking the NotificationHelper as its first argument; the trailing null, 4
        // and null arguments are passed as they stand.
        NotificationHelper.showNotificationWithDefaults(notificationHelper, title, body, null, 4, null);
    }


    /**
     * Shows a notification with an image.
     */
    public final void showImageNotification(String title, String body, String icon) {
        notificationHelper = new NotificationHelper(getApplicationContext());
        notificationHelper.showPictureNotification(title, body, icon);
    }

    /**
     * method to save firebase token
     *
     * @param token token generated by firebase
     */
    public final void saveToken(String token) {
        // Shared Preferences
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", 0);
        SharedPreferences.Editor editor = pref.edit();
        // Store the token
        editor.putString("regId", token);
        // apply writes to disk asynchronously and reports no failure to the caller.
        editor.apply();
        pref.getString("regId", "");
    }

}
