/*
 * Receives push messages and turns their data into system notifications, and handles token
 * refresh. A message goes from onMessageReceived through toJson, which turns values that look like
 * JSON objects into nested objects, and then into handlePayload. handlePayload picks a display
 * path by whether the payload has a theme, an update or neither. On a new token, the token is
 * saved to private preferences, broadcast within the app and followed by topic subscriptions. Each
 * show path builds a fresh NotificationHelper and stores it in the shared field before posting.
 */
package com.norvenia.photoslideshowwithmusic.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import unnamed.AppLogger;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.NotificationHelper;
import unnamed.StartupTracker;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Holds the helper from the most recent show path; each path replaces it with a new instance.
     */
    public NotificationHelper notificationHelper;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            AppLogger.INSTANCE.d("P2V", "Notification message received " + remoteMessage.getData());
            // Notifications are posted only when the boolean under "NOTIFICATION_" is true, and
            // the default of true lets a missing value through. Messages with an empty data map
            // are dropped.
            if (new StartupTracker(this).getBoolean("NOTIFICATION_", true)) {
                if (!remoteMessage.getData().isEmpty()) {
                    handlePayload(toJson(remoteMessage.getData()));
                }
            }
        } catch (Exception e) {
            // Conversion failures are only printed, so the message is dropped without a
            // notification.
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String newToken) {
        // The token is stored under "regId", then sent as the "token" extra of a local
        // "registrationComplete" broadcast seen only by receivers in this app, and the topic
        // subscriptions come last.
        saveRegistrationId(newToken);
        AppLogger.INSTANCE.d("P2V", "Firebase token " + newToken);
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", newToken);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
        subscribeToTopics();
    }

    public final void handlePayload(JSONObject json) {
        try {
            AppLogger.INSTANCE.d("P2V", "Firebase Notification " + json);

            // These defaults are used only when there is no "data" object. If "data" exists but
            // lacks AppName, AppDes or ImgUrl, getString throws and nothing is shown.
            String title = "Photo Slideshow with Music";
            String message = "Photo Slideshow with Music";
            String imageUrl = "";

            if (json.has("data")) {
                JSONObject dataJSON = json.getJSONObject("data");
                title = dataJSON.getString("AppName");
                message = dataJSON.getString("AppDes");
                imageUrl = dataJSON.getString("ImgUrl");
            }

            // A "theme" object wins over "update": a payload with both shows the theme message,
            // passing the theme as its JSON text.
            if (json.has("theme")) {
                JSONObject themeJSON = json.getJSONObject("theme");
                notificationHelper = new NotificationHelper(getApplicationContext());
                notificationHelper.showThemeMessage(title, message, imageUrl,themeJSON.toString());
            } else if (json.has("update")) {
                JSONObject updateJSON = json.getJSONObject("update");
                // Application_Version must be numeric text. For example, "2600" passes the check
                // below and shows a big-picture message, "2000" falls back to the image or basic
                // path, and "abc" throws NumberFormatException, which is caught below so nothing
                // is shown.
                String appVersion = updateJSON.getString("Application_Version");
                // Only announce an update when the advertised version is newer than this build
                if (Integer.parseInt(appVersion) > 2564) {
                    notificationHelper = new NotificationHelper(getApplicationContext());
                    notificationHelper.showBigPictureMessage(title, message, imageUrl);
                } else if (TextUtils.isEmpty(imageUrl)) {
                    showBasicNotification(title, message);
                } else {
                    showImageNotification(title, message, imageUrl);
                }
            } else {
                // With neither theme nor update, an empty ImgUrl picks the text-only notification.
                if (TextUtils.isEmpty(imageUrl)) {
                    showBasicNotification(title, message);
                } else {
                    showImageNotification(title, message, imageUrl);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets handlePayload read nested objects from the flat string map. For example, {"data":
     * "{\"AppName\":\"A\"}"} becomes an object whose "data" is a JSONObject. Values that do not
     * start with "{" after trimming, such as arrays or numbers, stay strings.
     */
    private static JSONObject toJson(Map<String, String> data) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            String value = entry.getValue();
            Object parsed = value;
            if (value != null && value.trim().startsWith("{")) {
                try {
                    parsed = new JSONObject(value);
                } catch (JSONException ignored) {
                    // Text that only starts like an object stays plain text.
                }
            }
            // A null value is put as null, which JSONObject.put treats as removing the key.
            json.put(entry.getKey(), parsed);
        }
        return json;
    }

    public final void subscribeToTopics() {
        // The returned tasks are not waited on, so the subscriptions complete in the background.
        FirebaseMessaging.getInstance().subscribeToTopic("global");
        FirebaseMessaging.getInstance().subscribeToTopic("newtheme");
        FirebaseMessaging.getInstance().subscribeToTopic("newinfo");
    }

    public final void showBasicNotification(String title, String message) {
        notificationHelper = new NotificationHelper(getApplicationContext());
        // 4 is the default-argument mask: the third (image) argument keeps its default
        NotificationHelper.postBasicNotification(notificationHelper, title, message, null, 4, null);
    }

    public final void showImageNotification(String title, String message, String imageUrl) {
        notificationHelper = new NotificationHelper(getApplicationContext());
        notificationHelper.showMessageNotification(title, message, imageUrl);
    }

    /**
     * Writes the token under "regId" in the private "ah_firebase" preferences. apply persists
     * asynchronously, so this returns before the write reaches disk.
     */
    public final void saveRegistrationId(String s) {
        String key = "regId";
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, s);
        editor.apply();

        sharedPref.getString(key, "");
    }
}
