package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.SplashScreen;
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity;

/**
 * Posts the push notifications that MyFirebaseMessagingService builds from a message: a plain or
 * picture message that opens the app, an update message that opens the store page, and a theme
 * message that hands the theme JSON to UnityPlayerActivity (extra "theme", then
 * NotificationDownload). The picture is fetched on the calling thread, which for FCM messages is
 * already a background thread. All push notifications share one id, so a newer one replaces the
 * older; LauncherActivity cancels that id when it opens.
 */
public final class NotificationHelper {

    public static final String CHANNEL_ID = "com.norvenia.photoslideshowwithmusic.push";
    public static final String CHANNEL_NAME = "PUSH NOTIFICATION CHANNEL";
    public static final int NOTIFICATION_ID = 307;

    private final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * Removes every notification of the app, the reminders' included.
     */
    public static void cancelAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    /**
     * Default-argument form: bit 4 of mask leaves imageUrl at its default, the empty string.
     */
    public static void postBasicNotification(NotificationHelper helper, String title, String message,
            String imageUrl, int mask, Object marker) {
        if ((mask & 4) != 0) {
            imageUrl = "";
        }
        helper.postBasicNotification(title, message, imageUrl);
    }

    /**
     * A message that opens the app, with the picture when imageUrl is not empty.
     */
    public final void postBasicNotification(String title, String message, String imageUrl) {
        post(title, message, imageUrl, openAppIntent());
    }

    /**
     * A picture message that opens the app.
     */
    public final void showMessageNotification(String title, String message, String imageUrl) {
        post(title, message, imageUrl, openAppIntent());
    }

    /**
     * An update message: a tap opens the app's page in the store.
     */
    public final void showBigPictureMessage(String title, String message, String imageUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        post(title, message, imageUrl, intent);
    }

    /**
     * A featured theme: a tap starts UnityPlayerActivity with the theme JSON under "theme", which
     * it passes on to NotificationDownload.
     */
    public final void showThemeMessage(String title, String message, String imageUrl, String themeJson) {
        Intent intent = new Intent(context, UnityPlayerActivity.class);
        intent.putExtra("theme", themeJson);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        post(title, message, imageUrl, intent);
    }

    private Intent openAppIntent() {
        Intent intent = new Intent(context, SplashScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    private void post(String title, String message, String imageUrl, Intent target) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, target,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        Bitmap picture = loadPicture(imageUrl);
        if (picture != null) {
            builder.setLargeIcon(picture)
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(picture)
                            .setSummaryText(message));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Null for an empty URL or a picture that could not be loaded; the message is then posted
     * without it.
     */
    private Bitmap loadPicture(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        try {
            return Glide.with(context.getApplicationContext()).asBitmap().load(imageUrl).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
